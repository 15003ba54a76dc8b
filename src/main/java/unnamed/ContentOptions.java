/*
 * Immutable track-selection flags for mixing video and audio variants, copied from an
 * OptionsBuilder on top of the parent SelectionOptions. equals compares the parent state, seven
 * booleans, the key set of a sparse boolean table and a sparse table of per-key maps. hashCode
 * mixes only the parent hash and the booleans, so instances that differ only in the sparse tables
 * share a hash. DEFAULT is one instance built from a fresh builder.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ContentOptions extends SelectionOptions {
    public static final ContentOptions DEFAULT;
    public final boolean allowVideoMixedMimeTypeAdaptiveness;
    public final boolean allowVideoNonSeamlessAdaptiveness;
    public final boolean allowVideoMixedDecoderSupportAdaptiveness;
    public final boolean allowAudioMixedMimeTypeAdaptiveness;
    public final boolean allowAudioMixedSampleRateAdaptiveness;
    public final boolean allowAudioMixedChannelCountAdaptiveness;
    public final boolean extraOption;
    /**
     * Keyed by int; equals casts each value to a Map keyed by TrackGroupArray2.
     */
    public final SparseArray sparseValues;
    public final SparseBooleanArray sparseFlags;

    static {
        OptionsBuilder builder = new OptionsBuilder();
        DEFAULT = new ContentOptions(builder);
        IntSets.of(1000, 1001, 1002, 1003, 1004);
        IntSets.of(1005, 1006, 1007, 1008, 1009);
        IntSets.of(1010, 1011, 1012, 1013, 1014);
        Util.keyOf(1015);
        Util.keyOf(1016);
        Util.keyOf(1017);
        Util.keyOf(1018);
    }

    public ContentOptions(OptionsBuilder builder) {
        super(builder);
        this.allowVideoMixedMimeTypeAdaptiveness = builder.allowVideoMixedMimeTypeAdaptiveness;
        this.allowVideoNonSeamlessAdaptiveness = builder.allowVideoNonSeamlessAdaptiveness;
        this.allowVideoMixedDecoderSupportAdaptiveness = builder.allowVideoMixedDecoderSupportAdaptiveness;
        this.allowAudioMixedMimeTypeAdaptiveness = builder.allowAudioMixedMimeTypeAdaptiveness;
        this.allowAudioMixedSampleRateAdaptiveness = builder.allowAudioMixedSampleRateAdaptiveness;
        this.allowAudioMixedChannelCountAdaptiveness = builder.allowAudioMixedChannelCountAdaptiveness;
        this.extraOption = builder.extraOption;
        this.sparseValues = builder.sparseValues;
        this.sparseFlags = builder.sparseFlags;
    }

    @Override // unnamed.SelectionOptions
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not just instanceof.
        if (obj != null && ContentOptions.class == obj.getClass()) {
            ContentOptions other = (ContentOptions) obj;
            if (super.equals(other) && this.allowVideoMixedMimeTypeAdaptiveness == other.allowVideoMixedMimeTypeAdaptiveness && this.allowVideoNonSeamlessAdaptiveness == other.allowVideoNonSeamlessAdaptiveness && this.allowVideoMixedDecoderSupportAdaptiveness == other.allowVideoMixedDecoderSupportAdaptiveness && this.allowAudioMixedMimeTypeAdaptiveness == other.allowAudioMixedMimeTypeAdaptiveness && this.allowAudioMixedSampleRateAdaptiveness == other.allowAudioMixedSampleRateAdaptiveness && this.allowAudioMixedChannelCountAdaptiveness == other.allowAudioMixedChannelCountAdaptiveness && this.extraOption == other.extraOption) {
                SparseBooleanArray sparseBooleanArray = other.sparseFlags;
                SparseBooleanArray sparseBooleanArray2 = this.sparseFlags;
                int size = sparseBooleanArray2.size();
                // Equal sizes, plus every key of this table being present in the other, mean the
                // two key sets are identical.
                if (sparseBooleanArray.size() == size) {
                    // Only the presence of each key is compared.
                    for (int i = 0; i < size; i++) {
                        if (sparseBooleanArray.indexOfKey(sparseBooleanArray2.keyAt(i)) < 0) {
                            return false;
                        }
                    }
                    SparseArray sparseArray = other.sparseValues;
                    SparseArray sparseArray2 = this.sparseValues;
                    int size2 = sparseArray2.size();
                    // The same key-set check is applied to the map table, and then each matching
                    // pair of maps is compared entry by entry.
                    if (sparseArray.size() != size2) {
                        return false;
                    }
                    for (int i2 = 0; i2 < size2; i2++) {
                        int indexOfKey = sparseArray.indexOfKey(sparseArray2.keyAt(i2));
                        if (indexOfKey < 0) {
                            return false;
                        }
                        Map map = (Map) sparseArray2.valueAt(i2);
                        Map map2 = (Map) sparseArray.valueAt(indexOfKey);
                        int size3 = map.size();
                        if (map2.size() != size3) {
                            return false;
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            TrackGroupArray2 trackGroupArray2 = (TrackGroupArray2) entry.getKey();
                            // containsKey is needed because get returns null both for a missing
                            // key and for a key mapped to null. Objects.equals lets a null value
                            // match a null value.
                            if (map2.containsKey(trackGroupArray2) && Objects.equals(entry.getValue(), map2.get(trackGroupArray2))) {
                                continue;
                            }
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override // unnamed.SelectionOptions
    public final int hashCode() {
        // The multipliers are powers of 31 (961 is 31 squared and 28629151 is 31 to the fifth),
        // and each flag adds 0 or 1. int overflow wraps around. The sparse tables take no part in
        // the hash.
        return ((((((((super.hashCode() + 31) * 31 + (this.allowVideoMixedMimeTypeAdaptiveness ? 1 : 0)) * 961 + (this.allowVideoNonSeamlessAdaptiveness ? 1 : 0)) * 961 + (this.allowVideoMixedDecoderSupportAdaptiveness ? 1 : 0)) * 28629151 + (this.allowAudioMixedMimeTypeAdaptiveness ? 1 : 0)) * 31 + (this.allowAudioMixedSampleRateAdaptiveness ? 1 : 0)) * 31 + (this.allowAudioMixedChannelCountAdaptiveness ? 1 : 0)) * 961 + (this.extraOption ? 1 : 0)) * 31;
    }
}
