/*
 * The final TypeAdapter overrides cast the reader or writer to JsonInput or JsonOutput and call
 * the abstract typed methods, so subclasses implement only those. Any other reader or writer type
 * fails the cast.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class JsonTypeAdapter extends TypeAdapter {
    public abstract void write(JsonOutput out, Object value) throws IOException;

    public abstract Object read(JsonInput in) throws MalformedURLException, UnknownHostException;

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        write((JsonOutput) out, value);
    }

    @Override
    public final Object read(JsonReader in) throws MalformedURLException, UnknownHostException {
        return read((JsonInput) in);
    }
}
