package unnamed;

import java.util.ArrayList;

/** Message 17 to the playback thread: the new playlist, its shuffle order and start point. */
public final class SetPlaylistMessage {
    public final ArrayList holders;
    public final ShuffleOrder shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    public SetPlaylistMessage(ArrayList holders, ShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
