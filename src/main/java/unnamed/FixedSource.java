/*
 * Provider that wraps one DataSource, returns it from every getSource call and never reports done.
 */
package unnamed;

public final class FixedSource implements DataSourceProvider {
    public final DataSource source;

    public FixedSource(DataSource source) {
        this.source = source;
    }

    @Override
    public final boolean isDone() {
        return false;
    }

    @Override
    public final DataSource getSource() {
        return source;
    }
}
