package unnamed;

/** Base of the multimaps (Guava's AbstractMultimap): keeps the map view once it is made. */
public abstract class AbstractMultimap {
    public transient AsMapView asMapView;

    /** The argument is the unused marker of the merged constructor; subclasses pass 0. */
    public AbstractMultimap(int unused) {
    }

    /** The multimap as a map from each key to its collection of values. */
    public abstract AsMapView asMap();
}
