package unnamed;

import java.io.IOException;

/** Converts values of one type to and from JSON; usable as a Gson TypeAdapter. */
public abstract class da2 extends com.google.gson.TypeAdapter<Object> {
    public abstract void I(il0 out, Object value) throws IOException;

    public abstract Object l(bl0 in) throws IOException;

    @Override
    public final void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
        I(new JsonOutput(out), value);
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        return l(new JsonInput(in));
    }
}
