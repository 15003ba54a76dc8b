/*
 * Reads a JSON object into a fresh instance field by field and writes instances back as JSON
 * objects. read takes the instance from newInstance, fills it through setField for each known
 * name, and returns it through unwrap. write goes through the field list in order and calls each
 * field's own type adapter.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/** Reads a JSON object into a new instance field by field, and writes the fields back. */
public abstract class FieldAdapterBase extends ReflectiveAdapter {
    public final FieldAccessor fields;

    public FieldAdapterBase(FieldAccessor fields) {
        this.fields = fields;
    }

    public abstract Object newInstance();

    public abstract void setField(Object obj, JsonReader in, BoundField field) throws IllegalAccessException, MalformedURLException, UnknownHostException;

    public abstract Object unwrap(Object obj);

    @Override
    public Object read(JsonReader in) throws MalformedURLException, UnknownHostException {
        // A token that nextNull consumes gives null, and no instance is created.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        Object obj = newInstance();
        try {
            in.beginObject();
            while (in.hasNext()) {
                // Unknown names are skipped. If a name appears twice, setField runs each time, so
                // the last value wins.
                BoundField field = fields.deserializedFields.get(in.nextName());
                if (field == null) {
                    in.skipValue();
                } else {
                    setField(obj, in, field);
                }
            }
        } catch (IllegalAccessException e) {
            throw new JsonParseException("Unexpected IllegalAccessException", e);
        }
        in.endObject();
        // unwrap runs only after the whole object has been read, so it may return a different
        // object than the one that was filled.
        return unwrap(obj);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A null value is written as JSON null, with no braces.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        try {
            for (BoundField field : fields.serializedFields) {
                out.name(field.name);
                // Each field's value is read by reflection and written by that field's adapter, in
                // the order of serializedFields.
                field.typeAdapter.write(out, field.field.get(value));
            }
        } catch (IllegalAccessException e) {
            throw new JsonParseException("Unexpected IllegalAccessException", e);
        }
        out.endObject();
    }
}
