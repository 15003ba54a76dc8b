package unnamed;

/** A function of two arguments; suspend lambdas take the continuation as the second. */
public interface SuspendFunction extends kotlin.jvm.functions.Function2 {
}
