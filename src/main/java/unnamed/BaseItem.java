package unnamed;

/** Base of the list items with start/stop behaviour (TimedItem). */
public abstract class BaseItem {
}
