package unnamed;

public abstract class JsonValue extends TreeElement {
    /** The text of a primitive, the JSON text of anything else. */
    public Object toValue() {
        return toString();
    }

    /** This value as an object; anything else is not one. */
    public JsonMap asJsonObject() {
        if (this instanceof JsonMap) {
            return (JsonMap) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }
}
