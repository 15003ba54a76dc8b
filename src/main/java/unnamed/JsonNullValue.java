/*
 * The JSON null value: it converts to Java null, every instance equals every other, and all share
 * one hash.
 */
package unnamed;

public class JsonNullValue extends JsonValue {
    @Override
    public Object toValue() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonNullValue;
    }

    @Override
    public int hashCode() {
        return JsonNullValue.class.hashCode();
    }
}
