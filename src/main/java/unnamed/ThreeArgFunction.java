package unnamed;

/** A function of three arguments (composable lambdas: scope, composer, changed flags). */
public interface ThreeArgFunction extends kotlin.jvm.functions.Function3 {
}
