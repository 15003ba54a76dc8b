package unnamed;

/**
 * A function called with no argument; the function references held under this type are called
 * with one argument instead and override that form.
 */
public interface Invokable extends kotlin.jvm.functions.Function0 {
    /** The call under the name some callers give it. */
    default Object release() {
        return invoke();
    }

    default Object invoke(Object argument) {
        throw new UnsupportedOperationException(getClass().getName() + " takes no argument");
    }
}
