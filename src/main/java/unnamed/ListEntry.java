package unnamed;

/** An entry of a sectioned list; ListItem2 is the item case. */
public abstract class ListEntry {
}
