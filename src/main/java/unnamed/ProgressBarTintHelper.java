package unnamed;

import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Own stand-in for appcompat's AppCompatProgressBarHelper (not public). It only tiles bitmap
 * progress drawables, which the framework does itself on API 21+, so nothing is left to do here.
 */
public class ProgressBarTintHelper {
    public final ProgressBar progressBar;

    public ProgressBarTintHelper(ProgressBar view) {
        progressBar = view;
    }

    /**
     * Takes the same arguments as the appcompat helper but reads no attributes.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    }
}
