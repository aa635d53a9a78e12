/*
 * Applies a TintInfo to a drawable as a colour filter; get returns one shared instance that is
 * created when the class loads.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.TintInfo;

/**
 * Own stand-in for appcompat's AppCompatDrawableManager tint part (its getTintList/tintDrawable are not public).
 * App resources have no built-in tint, so getTintList gives null.
 */
public final class TintManager {
    private static final TintManager INSTANCE = new TintManager();

    public static TintManager get() {
        return INSTANCE;
    }

    public ColorStateList getTintList(Context context, int resId) {
        return null;
    }

    public static void applyTint(Drawable drawable, TintInfo tint, int[] state) {
        // With neither a tint list nor a mode, the filter is cleared. A mode without a list sets a
        // null filter, and a list without a mode falls back to SRC_IN. The colour is the list's
        // entry for state, or 0 when nothing matches.
        if (tint.mHasTintList || tint.mHasTintMode) {
            ColorStateList list = tint.mHasTintList ? tint.mTintList : null;
            PorterDuff.Mode mode = tint.mHasTintMode ? tint.mTintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(list == null || mode == null ? null
                    : AppCompatDrawableManager.getPorterDuffColorFilter(list.getColorForState(state, 0), mode));
        } else {
            drawable.clearColorFilter();
        }
    }
}
