/*
 * Adapts loudness codec updates from LoudnessCodecController to a LoudnessCallback and hands the
 * incoming parameter Bundle back to the codec unchanged.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessCallbackAdapter implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final LoudnessCallback callback;

    public LoudnessCallbackAdapter(LoudnessCallback loudnessCallback) {
        this.callback = loudnessCallback;
    }

    @Override
    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        // getClass() throws NullPointerException when callback is null; nothing else is called on
        // it.
        this.callback.getClass();
        return bundle;
    }
}
