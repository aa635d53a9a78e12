/*
 * PopupWindow that reads its overlap-anchor flag and background from the AppCompat PopupWindow
 * style attributes when it is constructed. The flag goes to PopupWindowCompat. When
 * COMPAT_OVERLAP_ANCHOR is true, the window instead keeps the flag itself and shifts each
 * drop-down show and update up by the anchor's height.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.R;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.PopupWindowCompat;

public class OverlapPopupWindow extends PopupWindow {

    /**
     * Compile-time switch between the two overlap paths; while it is false, the yoff adjustments
     * below are skipped.
     */
    public static final boolean COMPAT_OVERLAP_ANCHOR = false;

    /**
     * Only read on the COMPAT_OVERLAP_ANCHOR path; otherwise overlap is stored by PopupWindowCompat.
     */
    public boolean overlapAnchor;

    public OverlapPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context,
                attrs, R.styleable.PopupWindow, defStyleAttr, defStyleRes);
        // The flag is applied only when the attribute is present, so an unset attribute leaves the
        // existing setting.
        if (a.hasValue(R.styleable.PopupWindow_overlapAnchor)) {
            applyOverlapAnchor(a.getBoolean(R.styleable.PopupWindow_overlapAnchor, false));
        }
        setBackgroundDrawable(a.getDrawable(R.styleable.PopupWindow_android_popupBackground));
        // The typed array is recycled once both values have been read.
        a.recycle();
    }

    public final void applyOverlapAnchor(boolean overlapAnchor) {
        if (COMPAT_OVERLAP_ANCHOR) {
            this.overlapAnchor = overlapAnchor;
        } else {
            PopupWindowCompat.setOverlapAnchor(this, overlapAnchor);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (COMPAT_OVERLAP_ANCHOR && overlapAnchor) {
            // Moving up by the anchor's height turns a yoff of 0 on a 48px anchor into -48, so the
            // popup's top sits at the anchor's top.
            yoff = yoff - anchor.getHeight();
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void update(View anchor, int xoff, int yoff, int width, int height) {
        if (COMPAT_OVERLAP_ANCHOR && overlapAnchor) {
            yoff = yoff - anchor.getHeight();
        }
        super.update(anchor, xoff, yoff, width, height);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (COMPAT_OVERLAP_ANCHOR && overlapAnchor) {
            yoff = yoff - anchor.getHeight();
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
