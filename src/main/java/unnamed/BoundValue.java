package unnamed;

/** A value made by a data-source factory for a view-bound request. */
public final class BoundValue {
    /** The factory (DataSourceFactory). */
    public final Object factory;
    public final Binding binding;

    public BoundValue(Object factory, Binding binding) {
        this.factory = factory;
        this.binding = binding;
    }
}
