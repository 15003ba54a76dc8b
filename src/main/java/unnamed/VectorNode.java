package unnamed;

/** A node of a vector drawable tree: a group or a path. */
public abstract class VectorNode {
}
