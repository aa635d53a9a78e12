package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Own stand-in for emoji2's EmojiSpan (its constructor and getWidth are not public): a span that
 * draws one emoji glyph given by its EmojiMetadata.
 */
public abstract class EmojiSpan extends ReplacementSpan {
    private final EmojiMetadata metadata;
    private int width;

    public EmojiSpan(EmojiMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Copies the paint's own metrics into fm, so the line keeps the height of the surrounding
     * text.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        // The width is cached here. getWidth returns 0 until getSize has run at least once.
        width = Math.round(metadata.measure(paint));
        return width;
    }

    public final EmojiMetadata getMetadata() {
        return metadata;
    }

    public final int getWidth() {
        return width;
    }
}
