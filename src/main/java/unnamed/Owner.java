package unnamed;

/** The owner handed to TopInsetListener's four-argument constructor, which ignores it. */
public interface Owner {
}
