package unnamed;

public abstract class JsonValue extends TreeElement {
    /** The text of a primitive, the JSON text of anything else. */
    public Object toValue() {
        return toString();
    }
}
