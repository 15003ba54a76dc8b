package unnamed;

/** Anchor of a layout pass; callers use it only as a type. */
public class LayoutAnchor {
}
