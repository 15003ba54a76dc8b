package unnamed;

import android.media.MediaCodecInfo;

/** The device's codec list (media3 MediaCodecListCompat). */
public interface CodecProvider {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    /** Whether secure decoders are listed explicitly. */
    boolean isEnabled();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
