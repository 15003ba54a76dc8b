package unnamed;

/** A function of three arguments (composable lambdas: scope, composer, changed flags). */
public interface j60 {
    Object I1(Object first, Object second, Object third);
}
