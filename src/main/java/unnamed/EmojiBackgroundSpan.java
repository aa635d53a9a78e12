package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

public final class EmojiBackgroundSpan extends EmojiSpan {

    public static Paint sColorPaint;

    public EmojiBackgroundSpan(EmojiMetadata metadata) {
        super(metadata);
    }

    /**
     * The paint is created on first use and shared by every span, so its color is read only once.
     * Later values are not picked up.
     */
    public static Paint getBackgroundPaint() {
        if (sColorPaint == null) {
            sColorPaint = new TextPaint();
            sColorPaint.setColor(EmojiCompat.get().getEmojiSpanIndicatorColor());
            sColorPaint.setStyle(Paint.Style.FILL);
        }
        return sColorPaint;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        if (EmojiCompat.get().isEmojiSpanIndicatorEnabled()) {
            // The rectangle is drawn before the glyph so the glyph lands on top. It is getWidth() wide
            // from x and spans top to bottom.
            canvas.drawRect(x, top,
                x + getWidth(),
                bottom,
                getBackgroundPaint());
        }

        getMetadata().draw(canvas, x, y, paint);
    }
}
