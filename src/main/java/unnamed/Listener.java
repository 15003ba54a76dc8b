package unnamed;

/** A function of no arguments. */
public interface Listener extends kotlin.jvm.functions.Function0 {
}
