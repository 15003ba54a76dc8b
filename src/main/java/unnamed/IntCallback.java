package unnamed;

/** A function of one argument; the app's one-value listeners and transforms. */
public interface IntCallback extends kotlin.jvm.functions.Function1 {
}
