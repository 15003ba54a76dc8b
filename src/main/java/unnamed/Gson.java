/*
 * Bridges this package's adapter lookups to a wrapped Google Gson instance. lI converts the token
 * and asks that instance for an adapter, returning it as is when it already is this package's
 * TypeAdapter. Otherwise it wraps it so writes and reads go through the inner streams. getAdapter
 * delegates to lI, and toJsonTree serializes a value to text and parses it back into a
 * JsonElement.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Gson extends t90 {
    /** The JsonAdapter-annotation factory. */
    public final GsonCore lI = new GsonCore();
    /** Factories in lookup order; the last one hands every type to the mapper. */
    public final List<TypeAdapterFactory> l1 = Collections.unmodifiableList(Arrays.<TypeAdapterFactory>asList(lI, (g, type) -> g.lI(type)));

    public final TypeAdapter lI(TypeToken type) {
        final com.google.gson.TypeAdapter adapter = gson.getAdapter(type.toGson());
        if (adapter instanceof TypeAdapter) {
            return (TypeAdapter) adapter;
        }
        // The wrapper forwards each call to the inner writer (out.out) or inner reader (in.in).
        return new TypeAdapter() {
            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                adapter.write(out.out, value);
            }

            @Override
            public Object read(JsonReader in) {
                return in.io(() -> adapter.read(in.in));
            }
        };
    }

    public final TypeAdapter getAdapter(TypeToken type) {
        return lI(type);
    }

    public final JsonElement toJsonTree(Object value) {
        // Round-trips through JSON text, so the tree holds only what toJson writes for the value.
        return (JsonElement) new JsonElementFactory().l(new JsonInput(new com.google.gson.stream.JsonReader(new java.io.StringReader(toJson(value)))));
    }
}
