package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

/** Builder of track selection options, starting from the defaults of media3's track selector. */
public final class OptionsBuilder {
    public int maxVideoWidth = Integer.MAX_VALUE;
    public int maxVideoHeight = Integer.MAX_VALUE;
    public int maxVideoBitrate = Integer.MAX_VALUE;
    public int maxAudioBitrate = Integer.MAX_VALUE;
    public boolean allowVideoMixedMimeTypeAdaptiveness;
    public boolean allowVideoNonSeamlessAdaptiveness = true;
    public boolean allowVideoMixedDecoderSupportAdaptiveness;
    public boolean allowAudioMixedMimeTypeAdaptiveness;
    public boolean allowAudioMixedSampleRateAdaptiveness;
    public boolean allowAudioMixedChannelCountAdaptiveness;
    public boolean extraOption;
    /** Per renderer index: a map from track group array to its override. */
    public final SparseArray sparseValues = new SparseArray();
    /** Renderer indices that are disabled. */
    public final SparseBooleanArray sparseFlags = new SparseBooleanArray();
}
