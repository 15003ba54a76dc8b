package unnamed;

/** A function of twelve arguments. */
public interface Callback3 extends kotlin.jvm.functions.Function12 {
}
