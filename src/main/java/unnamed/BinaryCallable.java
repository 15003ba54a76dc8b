package unnamed;

/** A function of two arguments. */
public interface BinaryCallable extends kotlin.jvm.functions.Function2 {
}
