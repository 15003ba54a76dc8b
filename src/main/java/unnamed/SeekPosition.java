package unnamed;

/** The {@link PositionHolder} the single-sample extractor's read takes. */
public final class SeekPosition extends PositionHolder {
}
