/*
 * Abstract JSON object value whose subclasses look up a member by name.
 */
package unnamed;

public abstract class JsonMap extends JsonValue {
    public abstract JsonValue get(String name);
}
