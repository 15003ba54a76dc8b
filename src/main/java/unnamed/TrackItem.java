package unnamed;

/** One track of a group as the track selector rates it: where it is, its format and support. */
public final class TrackItem {
    public final int rendererIndex;
    public final TrackGroupArray trackGroup;
    public final int trackIndex;
    public final LoaderArgs format;
    public final SelectionOptions parameters;
    public final int formatSupport;

    public TrackItem(int rendererIndex, TrackGroupArray trackGroup, int trackIndex, SelectionOptions parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.formats[trackIndex];
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
