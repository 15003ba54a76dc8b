package unnamed;

/** The {@link PositionHolder} the AC-3 extractor's read takes. */
public final class ReadBuffer extends PositionHolder {
}
