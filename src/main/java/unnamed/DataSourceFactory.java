package unnamed;

import androidx.media3.datasource.DefaultHttpDataSource;

/** Makes a new data source for each load; the plain factory reads http(s) uris. */
public class DataSourceFactory {
    public DataSource createDataSource() {
        return new DataSource(new DefaultHttpDataSource.Factory().createDataSource());
    }
}
