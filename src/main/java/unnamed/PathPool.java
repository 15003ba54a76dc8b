package unnamed;

/** Per-thread PathMeasure (kind 2) or Path (kinds 3 to 5) for path trimming. */
public class PathPool extends IndexedThreadLocal {
    public PathPool(int kind) {
        super(kind);
    }
}
