package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/** Takes one SEI message payload with its presentation time (the SEI consumer, short-named). */
public interface wx1 {
    void ll(long presentationTimeUs, ParsableByteArray seiBuffer);
}
