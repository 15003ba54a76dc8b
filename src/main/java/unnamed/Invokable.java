package unnamed;

/**
 * A function called with no argument; the function references held under this type are called
 * with one argument instead and override that form.
 */
public interface Invokable extends kotlin.jvm.functions.Function0 {
    default Object invoke(Object argument) {
        throw new UnsupportedOperationException(getClass().getName() + " takes no argument");
    }
}
