package unnamed;

/** An event that carries one stamped entry, which handlers may replace. */
public class Event {
    public Stamped entry;
}
