package unnamed;

/** The scope of a box's content (Glance's Box content receiver). */
public interface b7 {
}
