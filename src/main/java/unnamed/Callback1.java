package unnamed;

/** A function of four arguments. */
public interface Callback1 extends kotlin.jvm.functions.Function4 {
}
