package unnamed;

/** A function of no arguments. Some callers name the call run or compute. */
public interface Listener extends kotlin.jvm.functions.Function0 {
    default Object run() {
        return invoke();
    }

    default Object compute() {
        return invoke();
    }
}
