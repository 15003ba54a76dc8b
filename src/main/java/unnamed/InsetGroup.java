package unnamed;

/** Inset values grouped for an item's layout; callers use it only as a type. */
public class InsetGroup {
}
