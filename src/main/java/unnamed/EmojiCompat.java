package unnamed;

import android.graphics.Color;

/**
 * Own stand-in for the part of emoji2's EmojiCompat that EmojiBackgroundSpan reads: the debug
 * indicator behind emoji spans (off by default, green).
 */
public final class EmojiCompat {
    /**
     * Single shared instance. The indicator fields are public, so callers set them directly and
     * the getters read them back.
     */
    private static final EmojiCompat INSTANCE = new EmojiCompat();
    public boolean emojiSpanIndicatorEnabled = false;
    public int emojiSpanIndicatorColor = Color.GREEN;

    public static EmojiCompat get() {
        return INSTANCE;
    }

    public boolean isEmojiSpanIndicatorEnabled() {
        return emojiSpanIndicatorEnabled;
    }

    public int getEmojiSpanIndicatorColor() {
        return emojiSpanIndicatorColor;
    }
}
