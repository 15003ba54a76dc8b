package unnamed;

import java.io.IOException;

public abstract class TypeAdapter extends da2 {
    public abstract void write(JsonWriter out, Object value) throws IOException;

    public abstract Object read(JsonReader in) throws IOException;

    @Override
    public final void I(il0 out, Object value) throws IOException {
        write((JsonWriter) out, value);
    }

    @Override
    public final Object l(bl0 in) throws IOException {
        return read((JsonReader) in);
    }
}
