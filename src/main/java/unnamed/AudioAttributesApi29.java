package unnamed;

import android.media.AudioAttributes;

/** API 29 part of the player's audio attributes: capture by any app is allowed. */
public final class AudioAttributesApi29 {
    public static void configure(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
