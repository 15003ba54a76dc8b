/*
 * Orders formats from highest to lowest bitrate, using peak bitrate when known (not -1) and
 * average bitrate otherwise.
 */
package unnamed;

import java.util.Comparator;

/** Kind 0: formats by bitrate, highest first (peak bitrate, else average). */
public final class FormatComparator implements Comparator<LoaderArgs> {
    public final int kind;

    public FormatComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(LoaderArgs a, LoaderArgs b) {
        if (kind != 0) {
            throw new IllegalStateException("FormatComparator kind " + kind);
        }
        // Swapped arguments make the order descending: peak 500 sorts before peak -1 with average
        // 400.
        return Integer.compare(bitrate(b), bitrate(a));
    }

    private static int bitrate(LoaderArgs format) {
        // -1 marks an unknown peak bitrate.
        return format.peakBitrate != -1 ? format.peakBitrate : format.averageBitrate;
    }
}
