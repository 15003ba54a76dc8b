package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Reads any JSON value into a tree and writes a tree back. */
public final class JsonElementFactory extends da2 {
    /** A JSON array. */
    public static final class ArrayElement extends JsonValue {
        /**
         * Elements stay in read order, and equals and hashCode depend on that order, so [1,2] and
         * [2,1] differ.
         */
        public final List<JsonElementNode> elements = new ArrayList<>();

        @Override
        public boolean equals(Object o) {
            return o instanceof ArrayElement && ((ArrayElement) o).elements.equals(elements);
        }

        @Override
        public int hashCode() {
            return elements.hashCode();
        }
    }

    @Override
    public Object l(bl0 in) {
        // The token code picks the branch: 1 starts an array, 3 an object, 6 is a string, 7 a
        // number, 8 a boolean and 9 null. Any other code throws the reader's unexpected-token
        // error.
        switch (in.peek()) {
            case 1: {
                ArrayElement array = new ArrayElement();
                in.beginArray();
                while (in.hasNext()) {
                    array.elements.add((JsonElementNode) l(in));
                }
                in.endArray();
                return array;
            }
            case 3: {
                JsonObject object = new JsonObject();
                in.beginObject();
                while (in.hasNext()) {
                    object.add(in.nextName(), (JsonElementNode) l(in));
                }
                in.endObject();
                return object;
            }
            case 6:
                return new PrimitiveElement(in.nextString());
            case 7:
                // Number text is kept unparsed in a LazilyParsedNumber, so nothing is rounded
                // until a caller converts it.
                return new PrimitiveElement(new com.google.gson.internal.LazilyParsedNumber(in.nextString()));
            case 8:
                return new PrimitiveElement(in.nextBoolean());
            case 9:
                in.nextNull();
                return NullElement.INSTANCE;
            default:
                throw in.unexpectedTokenError("a JSON value");
        }
    }

    @Override
    public void I(il0 out, Object value) throws IOException {
        // A Java null is written as JSON null, the same as a JsonNullValue.
        if (value == null || value instanceof JsonNullValue) {
            out.nullValue();
        } else if (value instanceof PrimitiveElement) {
            Object v = ((PrimitiveElement) value).value;
            if (v instanceof Number) {
                out.value((Number) v);
            } else if (v instanceof Boolean) {
                out.value((boolean) (Boolean) v);
            } else {
                // Any primitive that is neither a Number nor a Boolean is cast to String.
                out.value((String) v);
            }
        } else if (value instanceof ArrayElement) {
            out.beginArray();
            for (JsonElementNode element : ((ArrayElement) value).elements) {
                I(out, element);
            }
            out.endArray();
        } else if (value instanceof JsonObject) {
            out.beginObject();
            for (Iterator it = ((JsonObject) value).members.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                out.name((String) entry.getKey());
                I(out, entry.getValue());
            }
            out.endObject();
        } else {
            throw new IllegalArgumentException("Couldn't write " + value.getClass());
        }
    }
}
