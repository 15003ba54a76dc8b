package unnamed;

/** A state flow holding one value of type T. */
public class MutableStateFlow<T> extends sz1<T> {
    public MutableStateFlow(T initial) {
        super(initial);
    }

    /** emit for the state machines that pass themselves as the continuation. */
    public final Object emit(T value, Binder3 continuation) {
        return emit(value, (kotlin.coroutines.Continuation) continuation);
    }
}
