package unnamed;

/** The output of one track opened on a {@link TrackOutputSink}. */
public abstract class TrackSink extends TrackOutput {
}
