package unnamed;

/** Binding of the two-card stats row: each cell is the binding of one card. */
public class StatsDualBinding {
    public Object firstCell;
    public Object secondCell;
}
