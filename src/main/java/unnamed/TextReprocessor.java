package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * Access to the process-wide EmojiCompat (EmojiCompat.get().process).
 */
public final class TextReprocessor {
    public final EmojiCompat emojiCompat;

    private TextReprocessor(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    /** Fails like EmojiCompat.get() when EmojiCompat was not initialised. */
    public static TextReprocessor getInstance() {
        return new TextReprocessor(EmojiCompat.get());
    }

    /** Returns text itself when nothing in start..end changes. */
    public CharSequence process(CharSequence text, int start, int end) {
        return this.emojiCompat.process(text, start, end);
    }
}
