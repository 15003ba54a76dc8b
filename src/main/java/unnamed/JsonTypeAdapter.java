package unnamed;

import java.io.IOException;

public abstract class JsonTypeAdapter extends TypeAdapter {
    public abstract void write(JsonOutput out, Object value) throws IOException;

    public abstract Object read(JsonInput in) throws IOException;

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        write((JsonOutput) out, value);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        return read((JsonInput) in);
    }
}
