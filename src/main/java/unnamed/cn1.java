package unnamed;

/** The scope of a column's content (Glance's ColumnScope). */
public interface cn1 {
}
