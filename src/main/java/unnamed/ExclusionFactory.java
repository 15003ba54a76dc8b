package unnamed;

import java.io.IOException;

/** Leaves out anonymous and local classes: they are written as null and skipped when read. */
public final class ExclusionFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter l(Gson gson, TypeToken type) {
        Class raw = type.l;
        if (!raw.isAnonymousClass() && !raw.isLocalClass()) {
            return null;
        }
        return new TypeAdapter() {
            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                out.nullValue();
            }

            @Override
            public Object read(JsonReader in) {
                in.skipValue();
                return null;
            }
        };
    }
}
