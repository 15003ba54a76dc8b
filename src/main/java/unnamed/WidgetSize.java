package unnamed;

/** App widget size class; the order selects the small, medium and large layouts. */
public enum WidgetSize {
    Small, Medium, Large
}
