package unnamed;

import android.media.AudioAttributes;

/** API 32 part of the player's audio attributes: automatic spatialization. */
public final class AudioAttributesApi32 {
    public static void configure(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }
}
