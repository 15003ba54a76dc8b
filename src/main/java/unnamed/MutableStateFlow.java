package unnamed;

/** A state flow holding one value of type T. */
public class MutableStateFlow<T> extends sz1<T> {
    public MutableStateFlow(T initial) {
        super(initial);
    }
}
