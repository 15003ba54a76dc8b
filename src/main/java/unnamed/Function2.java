package unnamed;

/** A function of two arguments of the given types returning R. */
public interface Function2<P1, P2, R> extends ChatCallback {
}
