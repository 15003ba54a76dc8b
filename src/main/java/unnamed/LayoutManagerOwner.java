package unnamed;

/** Owner handed to layout helpers; callers use it only as a type. */
public class LayoutManagerOwner {
}
