/*
 * Renames three inherited reader calls; each one only delegates and adds no checks of its own.
 */
package unnamed;

public class JsonInput extends JsonReader {
    public JsonInput(com.google.gson.stream.JsonReader in) {
        super(in);
    }

    public final int peekToken() {
        return peek();
    }

    public final String readString() {
        return nextString();
    }

    public final void consumeNull() {
        nextNull();
    }
}
