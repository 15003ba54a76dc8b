package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * EmojiCompat init callback; onReady runs once emoji data has loaded.
 */
public abstract class InitListener extends EmojiCompat.InitCallback {
    public abstract void onReady();

    @Override
    public void onInitialized() {
        onReady();
    }
}
