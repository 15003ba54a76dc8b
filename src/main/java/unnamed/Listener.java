package unnamed;

/** A function of no arguments. Some callers name the call run, compute or call (as an executor's task). */
public interface Listener extends kotlin.jvm.functions.Function0, java.util.concurrent.Callable {
    @Override
    default Object call() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }

    default Object compute() {
        return invoke();
    }
}
