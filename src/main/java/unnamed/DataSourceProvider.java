package unnamed;

/** Hands out a DataSource until it reports itself done. */
public interface DataSourceProvider {
    boolean isDone();

    DataSource getSource();
}
