package unnamed;

/** The listener a type 4 StateHolder2 holds as its value. */
public final class Wrapper {
    public final Listener listener;

    public Wrapper(Listener listener) {
        this.listener = listener;
    }
}
