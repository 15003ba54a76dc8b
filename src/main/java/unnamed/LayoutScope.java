package unnamed;

/** The scope of a box's content, as the card composables name it. */
public interface LayoutScope extends b7 {
}
