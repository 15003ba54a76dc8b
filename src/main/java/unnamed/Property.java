package unnamed;

/** A property handed to TopInsetListener's four-argument constructor, which ignores it. */
public interface Property {
}
