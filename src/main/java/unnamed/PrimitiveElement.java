/*
 * Wraps a non-null boolean, number or string as a JSON value, read back as text or boolean and
 * compared by the wrapped object.
 */
package unnamed;

import java.util.Objects;

/** A JSON string, number or boolean. */
public final class PrimitiveElement extends JsonValue {
    public final Object value;

    public PrimitiveElement(Boolean value) {
        this.value = Objects.requireNonNull(value);
    }

    public PrimitiveElement(Number value) {
        this.value = Objects.requireNonNull(value);
    }

    public PrimitiveElement(String value) {
        this.value = Objects.requireNonNull(value);
    }

    @Override
    public String getAsString() {
        return value.toString();
    }

    @Override
    public boolean getAsBoolean() {
        // Other values go through parseBoolean, so only the text "true", in any case, gives true;
        // the number 1 gives false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getAsString());
    }

    @Override
    public Object toValue() {
        return getAsString();
    }

    @Override
    public boolean equals(Object o) {
        // Equality follows the wrapped object's equals, so Integer 1 and Long 1 differ.
        return o instanceof PrimitiveElement && value.equals(((PrimitiveElement) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
