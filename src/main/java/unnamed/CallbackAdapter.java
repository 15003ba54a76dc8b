package unnamed;

/** Adapter state the click router reads: the item callback. */
public class CallbackAdapter {
    public Object callback;
}
