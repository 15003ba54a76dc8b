package unnamed;

/** A seek or start position names a window the timeline does not have. */
public final class NoSuchPeriodException extends RuntimeException {
}
