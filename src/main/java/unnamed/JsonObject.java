/*
 * Stores members in a NodeList under their names. Every addProperty overload wraps a non-null
 * value in a PrimitiveElement and goes through add, which stores NullElement.INSTANCE for a null,
 * so a null String, Number or Boolean becomes a JSON null member. Equality and hash both come from
 * members, so equal objects hash alike.
 */
package unnamed;

/** A JSON object; members keep insertion order. */
public class JsonObject extends JsonMap {
    public final NodeList members = new NodeList(false);

    public final void add(String name, JsonElementNode value) {
        members.put(name, value == null ? NullElement.INSTANCE : value);
    }

    public final void addProperty(String name, String value) {
        add(name, value == null ? null : new PrimitiveElement(value));
    }

    public final void addProperty(String name, Number value) {
        add(name, value == null ? null : new PrimitiveElement(value));
    }

    public final void addProperty(String name, Boolean value) {
        add(name, value == null ? null : new PrimitiveElement(value));
    }

    @Override
    public final JsonValue get(String name) {
        return (JsonValue) members.get(name);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof JsonObject && ((JsonObject) o).members.equals(members));
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}
