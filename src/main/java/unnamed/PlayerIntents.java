package unnamed;

import android.content.Context;
import android.content.Intent;

import com.belnotia.audio.controller.BiblePlayerActivity;

/** Intents that open the Bible player screen. */
public final class PlayerIntents {
    private PlayerIntents() {
    }

    /**
     * from names the screen that opens the player ("tab" when absent); overFullScreen shows it as
     * a dimmed, transparent window over the screen below.
     */
    public static Intent build(Context context, String from, boolean overFullScreen) {
        return new Intent(context, BiblePlayerActivity.class).putExtra("from", from).putExtra("overFullScreen", overFullScreen);
    }
}
