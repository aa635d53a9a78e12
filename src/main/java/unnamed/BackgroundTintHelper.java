/*
 * Tracks a view's background tint from three sources and reapplies the one that wins to the
 * current background drawable. The first source is the tint TintManager derives from the
 * background resource (internalTint). The second is the caller's tint from
 * setBackgroundTintList/Mode (tintInfo). The third is the tint stored on the view through
 * ViewCompat. loadFromAttributes reads the XML attributes, and every setter ends in
 * applySupportBackgroundTint. When an internal tint exists, that method tries the ViewCompat tint
 * first, then falls back to tintInfo and then to internalTint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.R;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

public class BackgroundTintHelper {

   public final View view;

   public final TintManager tintManager;

   /**
    * -1 means no background resource is known; it is set from XML or setBackgroundResource and
    * reset to -1 when a drawable is set directly.
    */
   public int backgroundResId = -1;

   /**
    * Tint that TintManager gives for backgroundResId; it is null when that resource has none or
    * the background was replaced by a raw drawable.
    */
   public TintInfo internalTint;

   /**
    * Caller's tint; once created it stays non-null, so it always beats internalTint in
    * applySupportBackgroundTint.
    */
   public TintInfo tintInfo;

   /**
    * Scratch TintInfo reused by applyDrawableTint, which clears it before each use.
    */
   public TintInfo drawableTint;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.tintManager = TintManager.get();
    }
    /**
     * 加载属性
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The typed array must be recycled, hence the try/finally below.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(view.getContext(), attrs,
                R.styleable.ViewBackgroundHelper,
                defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), R.styleable.ViewBackgroundHelper,
                attrs, a.getWrappedTypeArray(), defStyleAttr, 0);

        try {
            if (a.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
                // getResourceId yields -1 when the background attribute is not a resource
                // reference, and TintManager is then asked about -1.
                backgroundResId = a.getResourceId(R.styleable.ViewBackgroundHelper_android_background, -1);
                ColorStateList tintList = tintManager.getTintList(view.getContext(), backgroundResId);
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }

            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                // The tint is stored on the view itself; applyDrawableTint later reads it back
                // with ViewCompat.getBackgroundTintList.
                ViewCompat.setBackgroundTintList(view,
                        a.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));
            }

            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                ViewCompat.setBackgroundTintMode(view,
                        DrawableUtils.parseTintMode(a.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1),
                                null));
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * set internal Background Tint List
     *
     * @param tintList color state list
     */
    public void setInternalBackgroundTint(ColorStateList tintList) {
        // Passing null drops the internal tint entirely; a non-null list reuses the existing
        // TintInfo instead of allocating.
        if (tintList != null) {
            if (internalTint == null) {
                internalTint = new TintInfo();
            }
            internalTint.mTintList = tintList;
            internalTint.mHasTintList = true;
        } else {
            internalTint = null;
        }

        applySupportBackgroundTint();
    }

    public void onSetBackgroundDrawable(Drawable background) {
        // A drawable set directly has no known resource, so the resource-derived tint no longer
        // applies and is cleared.
        backgroundResId = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();

    }

    /**
     * set Background source
     *
     * @param resId background resource id
     */
    public void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        // The tint list is looked up for the new resource, so switching resources replaces the old
        // internal tint.
        setInternalBackgroundTint(tintManager != null ? tintManager.getTintList(view.getContext(), resId) : null);
        applySupportBackgroundTint();
    }

    public void setBackgroundTintList(ColorStateList tintList) {
        if (tintInfo == null) {
            tintInfo = new TintInfo();
        }
        tintInfo.mTintList = tintList;
        // The flag is set even when tintList is null, so an explicit null still counts as a
        // caller's tint and still blocks internalTint.
        tintInfo.mHasTintList = true;

        applySupportBackgroundTint();
    }

    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (tintInfo == null) {
            tintInfo = new TintInfo();
        }
        tintInfo.mTintMode = tintMode;
        tintInfo.mHasTintMode = true;

        applySupportBackgroundTint();
    }

    public ColorStateList getBackgroundTintList() {
        // Returns null both when no tint was ever set and when null was set explicitly.
        return tintInfo != null ? tintInfo.mTintList : null;
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        return tintInfo != null ? tintInfo.mTintMode : null;
    }

    /**
     * apply Tint
     */
    public void applySupportBackgroundTint() {
        Drawable background = view.getBackground();
        if (background != null) {
            // The view-stored tint is only consulted when an internal tint exists; if it supplies
            // a list or mode, nothing else is applied.
            if (hasInternalTint() && applyDrawableTint(background)) {
                return;
            }
            if (tintInfo != null) {
                TintManager.applyTint(background, tintInfo, view.getDrawableState());
            } else if (internalTint != null) {
                TintManager.applyTint(background, internalTint, view.getDrawableState());
            }
        }
    }

    public final boolean applyDrawableTint(@NonNull Drawable background) {
        if (drawableTint == null) {
            drawableTint = new TintInfo();
        }
        final TintInfo info = drawableTint;
        // All four fields are cleared first so values from an earlier call cannot leak into this
        // one.
        info.mTintList = null;
        info.mHasTintList = false;
        info.mTintMode = null;
        info.mHasTintMode = false;

        final ColorStateList tintList = ViewCompat.getBackgroundTintList(view);
        if (tintList != null) {
            info.mHasTintList = true;
            info.mTintList = tintList;
        }
        final PorterDuff.Mode mode = ViewCompat.getBackgroundTintMode(view);
        if (mode != null) {
            info.mHasTintMode = true;
            info.mTintMode = mode;
        }
        // Returns false when the view holds neither a tint list nor a mode, letting
        // applySupportBackgroundTint fall back to tintInfo or internalTint.
        if (info.mHasTintList || info.mHasTintMode) {
            // Now that we have a tint, use it
            TintManager.applyTint(background, info, view.getDrawableState());
            return true;
        }
        return false;
    }

    public final boolean hasInternalTint() {
        return internalTint != null;
    }
}
