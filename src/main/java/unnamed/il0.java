/*
 * Wraps a Gson JsonWriter so that each write returns this wrapper and calls can chain, e.g.
 * beginObject().name("a").value(1L).endObject(). Each method forwards to the writer call of the
 * same name and passes its IOException on.
 */
package unnamed;

import java.io.IOException;

/** JSON writer over Gson's streaming writer. */
public class il0 {
    /**
     * The wrapped writer enforces the nesting rules (matched begin and end calls, a name before
     * each object value) and throws IllegalStateException on misuse.
     */
    public final com.google.gson.stream.JsonWriter out;

    public il0(com.google.gson.stream.JsonWriter out) {
        this.out = out;
    }

    public final il0 beginArray() throws IOException {
        out.beginArray();
        return this;
    }

    public final il0 endArray() throws IOException {
        out.endArray();
        return this;
    }

    public final il0 beginObject() throws IOException {
        out.beginObject();
        return this;
    }

    public final il0 endObject() throws IOException {
        out.endObject();
        return this;
    }

    public final il0 name(String name) throws IOException {
        out.name(name);
        return this;
    }

    public final il0 value(String value) throws IOException {
        out.value(value);
        return this;
    }

    public final il0 value(long value) throws IOException {
        out.value(value);
        return this;
    }

    public final il0 value(boolean value) throws IOException {
        out.value(value);
        return this;
    }

    public final il0 value(Number value) throws IOException {
        out.value(value);
        return this;
    }

    public final il0 nullValue() throws IOException {
        out.nullValue();
        return this;
    }

    /**
     * Short-named alias of value(String); both reach the same writer call.
     */
    public final il0 lII1(String value) throws IOException {
        return value(value);
    }

    /**
     * Short-named alias of nullValue().
     */
    public final il0 IIl() throws IOException {
        return nullValue();
    }
}
