/*
 * Adds tick-mark support to a seek bar on top of the superclass's attribute loading. It reads the
 * thumb, the tick mark drawable and the tick tint from AppCompatSeekBar attributes, tints the tick
 * drawable, keeps its state and layout direction in step with the seek bar, and draws it at evenly
 * spaced positions. The tick drawable and the two has-flags are shared state. setTickMark and
 * loadFromAttributes both go through applyTickMarkTint, which touches only the parts whose flag is
 * set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.R;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

public class SeekBarTintHelper extends ProgressBarTintHelper {
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;


    public final SeekBar seekBar;

    public Drawable tickMarkDrawable;
    /**
     * Each flag records that its attribute was present; applyTickMarkTint applies the list or mode
     * only when its flag is true, so a null list alone never clears a tint.
     */
    public boolean hasTickMarkTint;
    public boolean hasTickMarkTintMode;

    public SeekBarTintHelper(SeekBar view) {
        super(view);
        tickMarkTintList = null;
        tickMarkTintMode = null;
        hasTickMarkTint = false;
        hasTickMarkTintMode = false;
        seekBar = view;
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {

        super.loadFromAttributes(attrs, defStyleAttr);

        TintTypedArray typedArray =
                TintTypedArray.obtainStyledAttributes(
                        seekBar.getContext(), attrs, R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(
                seekBar,
                seekBar.getContext(),
                R.styleable.AppCompatSeekBar,
                attrs,
                typedArray.getWrappedTypeArray(),
                defStyleAttr,
                0);

        // A null result keeps the seek bar's existing thumb rather than clearing it.
        final Drawable thumb = typedArray.getDrawableIfKnown(R.styleable.AppCompatSeekBar_android_thumb);
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }

        // The tick mark is set before the tint attributes are read, so its own tint pass sees both
        // flags false; the call after recycle then applies the tint.
        setTickMark(typedArray.getDrawable(R.styleable.AppCompatSeekBar_tickMark));

        if (typedArray.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            // An unrecognised mode value falls back to the current mode, which is null here.
            tickMarkTintMode =
                    DrawableUtils.parseTintMode(typedArray.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), tickMarkTintMode);
            hasTickMarkTintMode = true;
        }
        if (typedArray.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            tickMarkTintList = typedArray.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            hasTickMarkTint = true;
        }
        typedArray.recycle();
        applyTickMarkTint();
    }

    public final void applyTickMarkTint() {
        if (tickMarkDrawable != null && (hasTickMarkTint || hasTickMarkTintMode)) {
            // Mutating first keeps the tint off other drawables that share the same constant
            // state; the tint is applied to the wrapper.
            tickMarkDrawable = DrawableCompat.wrap(tickMarkDrawable.mutate());
            if (hasTickMarkTint) {
                DrawableCompat.setTintList(tickMarkDrawable, tickMarkTintList);
            }
            if (hasTickMarkTintMode) {
                DrawableCompat.setTintMode(tickMarkDrawable, tickMarkTintMode);
            }
            if (tickMarkDrawable.isStateful()) {
                tickMarkDrawable.setState(seekBar.getDrawableState());
            }
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (tickMarkDrawable != null) {
            int count = seekBar.getMax();

            if (count > 1) {
                final int w = tickMarkDrawable.getIntrinsicWidth();
                final int h = tickMarkDrawable.getIntrinsicHeight();
                // A negative intrinsic size, meaning none, gives a half size of 1 and so 2-pixel
                // bounds; a 9-pixel width gives halfW 4 and bounds from -4 to 4.
                final int halfW = w >= 0 ? w / 2 : 1;
                final int halfH = h >= 0 ? h / 2 : 1;
                tickMarkDrawable.setBounds(-halfW, -halfH, halfW, halfH);

                // Example: width 300, paddings 10 and 10, max 4 gives spacing 70, and the loop
                // draws max + 1 = 5 ticks at x 10, 80, 150, 220, 290.
                final float spacing =
                        (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight())
                                / (float) count;
                final int saveCount = canvas.save();
                // The origin moves to the left padding and the vertical centre; bounds centred on
                // zero put each tick's centre on that line.
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                for (int i = 0; i <= count; i++) {
                    tickMarkDrawable.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

    public void updateDrawableState() {
        final Drawable tickMark = tickMarkDrawable;
        if (tickMark != null && tickMark.isStateful()) {
            // setState returns true only when the drawable changed, so a redraw is requested only
            // then.
            if (tickMark.setState(seekBar.getDrawableState())) {
                seekBar.invalidateDrawable(tickMark);
            }
        }
    }

    public void jumpToCurrentState() {
        if (tickMarkDrawable != null) {
            tickMarkDrawable.jumpToCurrentState();
        }
    }

    public void setTickMark(Drawable tickMark) {

        if (tickMarkDrawable != null) {
            // Detach the old drawable so it no longer invalidates the seek bar.
            tickMarkDrawable.setCallback(null);
        }

        tickMarkDrawable = tickMark;

        if (tickMark != null) {
            tickMark.setCallback(seekBar);
            DrawableCompat.setLayoutDirection(tickMark, ViewCompat.getLayoutDirection(seekBar));
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
            applyTickMarkTint();
        }
        // Invalidate even for null so that removed ticks disappear on the next draw.
        seekBar.invalidate();
    }


}
