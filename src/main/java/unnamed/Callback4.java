package unnamed;

/** A function of twenty-two arguments. */
public interface Callback4 extends kotlin.jvm.functions.Function22 {
}
