package unnamed;

/** A piece of a Lottie shape layer's content (what a ChainFactory model builds). */
public interface Chain {
}
