package unnamed;

/** Holds a listener (UiTask kind 1 casts it to ChangeListener). */
public class ListenerHolder {
    public Object listener;
}
