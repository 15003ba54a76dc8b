package unnamed;

/** Adapter state the click router reads: the callback and the payload (items or a callback). */
public class GenericAdapter {
    public Object callback;
    public Object payload;
}
