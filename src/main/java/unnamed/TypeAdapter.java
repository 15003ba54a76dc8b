package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class TypeAdapter extends da2 {
    public abstract void write(JsonWriter out, Object value) throws IOException;

    /** Reading a URL or a host name may fail as such; other read errors are unchecked. */
    public abstract Object read(JsonReader in) throws MalformedURLException, UnknownHostException;

    @Override
    public final void I(il0 out, Object value) throws IOException {
        write((JsonWriter) out, value);
    }

    @Override
    public final Object l(bl0 in) throws IOException {
        return read((JsonReader) in);
    }
}
