package unnamed;

import android.content.Context;

import java.io.File;

/** AC-3 header tables and frame size (media3's Ac3Util), plus rounding and file helpers. */
public final class DimensUtils {
    /** Sample rates by fscod. */
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    /** Sample rates by fscod2, used when fscod is 3. */
    public static final int[] SAMPLE_RATES_REDUCED = {24000, 22050, 16000};
    /** Channel counts by acmod, without the LFE channel. */
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    /** Audio blocks per sync frame by numblkscod. */
    public static final int[] BLOCKS_PER_FRAME = {1, 2, 3, 6};
    /** Bitrates in kbit/s by half of frmsizecod. */
    public static final int[] BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    private static final int[] FRAME_WORDS_44_1 = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    private DimensUtils() {
    }

    /** The size in bytes of an AC-3 sync frame, or -1 if the codes are invalid. */
    public static int getFrameSize(int fscod, int frmsizecod) {
        int halfFrmsizecod = frmsizecod / 2;
        if (fscod < 0 || fscod >= SAMPLE_RATES.length || frmsizecod < 0 || halfFrmsizecod >= FRAME_WORDS_44_1.length) {
            return -1;
        }
        int sampleRate = SAMPLE_RATES[fscod];
        if (sampleRate == 44100) {
            return 2 * (FRAME_WORDS_44_1[halfFrmsizecod] + frmsizecod % 2);
        }
        int bitrate = BITRATES[halfFrmsizecod];
        return sampleRate == 32000 ? 6 * bitrate : 4 * bitrate;
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return roundToInt(value);
    }

    /** The DataStore file {@code name} under the app's files folder. */
    public static File fileFor(Context context, String name) {
        return androidx.datastore.DataStoreFile.dataStoreFile(context, name);
    }
}
