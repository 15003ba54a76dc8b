package unnamed;

/** The callback-only animation a stroke uses for its colour filter. */
public class ValueCallbackAnimation extends CallbackAnimation {
    public ValueCallbackAnimation(Object callback, Object initialValue) {
        super(callback, initialValue);
    }
}
