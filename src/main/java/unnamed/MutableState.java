package unnamed;

/** A state flow of untyped values. */
public final class MutableState extends MutableStateFlow<Object> {
    public MutableState(Object initial) {
        super(initial);
    }
}
