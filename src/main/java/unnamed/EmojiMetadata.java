package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Own stand-in for emoji2's EmojiMetadata (goes with the own EmojiSpan): the glyph text and the
 * emoji typeface it is drawn with.
 */
public class EmojiMetadata {
    public final String glyph;
    public final Typeface typeface;

    public EmojiMetadata(String glyph, Typeface typeface) {
        this.glyph = glyph;
        this.typeface = typeface;
    }

    /**
     * The glyph is measured in the emoji typeface, and then the paint's own typeface is put back.
     * Following text on the same Paint keeps its font.
     */
    public float measure(Paint paint) {
        Typeface old = paint.getTypeface();
        paint.setTypeface(typeface);
        float w = paint.measureText(glyph);
        paint.setTypeface(old);
        return w;
    }

    /**
     * Swaps the typeface in the same way as measure, so the width and the drawing always use the
     * same font.
     */
    public void draw(Canvas canvas, float x, float y, Paint paint) {
        Typeface old = paint.getTypeface();
        paint.setTypeface(typeface);
        canvas.drawText(glyph, x, y, paint);
        paint.setTypeface(old);
    }
}
