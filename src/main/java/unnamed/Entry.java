package unnamed;

/** An element of the array StateHolder(int, Entry[]) keeps. No caller reads a member of it. */
public interface Entry {
}
