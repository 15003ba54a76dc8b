/*
 * Holds four track-selection limits copied from an OptionsBuilder and compares them by value.
 */
package unnamed;

/** Limits on the tracks a player may select (media3 TrackSelectionParameters). */
public class SelectionOptions {
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final int maxVideoBitrate;
    public final int maxAudioBitrate;

    public SelectionOptions(OptionsBuilder builder) {
        this.maxVideoWidth = builder.maxVideoWidth;
        this.maxVideoHeight = builder.maxVideoHeight;
        this.maxVideoBitrate = builder.maxVideoBitrate;
        this.maxAudioBitrate = builder.maxAudioBitrate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test lets a subclass instance equal a plain one when all four limits
        // match.
        if (!(obj instanceof SelectionOptions)) {
            return false;
        }
        SelectionOptions other = (SelectionOptions) obj;
        return maxVideoWidth == other.maxVideoWidth && maxVideoHeight == other.maxVideoHeight
                && maxVideoBitrate == other.maxVideoBitrate && maxAudioBitrate == other.maxAudioBitrate;
    }

    @Override
    public int hashCode() {
        // Folds the four limits with multiplier 31, wrapping on overflow. For example, limits 1,
        // 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return ((maxVideoWidth * 31 + maxVideoHeight) * 31 + maxVideoBitrate) * 31 + maxAudioBitrate;
    }
}
