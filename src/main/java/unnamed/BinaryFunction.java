package unnamed;

/** A function of two arguments. */
public interface BinaryFunction extends kotlin.jvm.functions.Function2 {
}
