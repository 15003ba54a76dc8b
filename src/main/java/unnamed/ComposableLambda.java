package unnamed;

/** A three-argument function object (Kotlin's Function3). */
public interface ComposableLambda extends kotlin.jvm.functions.Function3 {
}
