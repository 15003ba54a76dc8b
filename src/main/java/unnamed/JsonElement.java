/*
 * Base tree element whose string and boolean accessors throw, naming the concrete class, unless a
 * subclass overrides them.
 */
package unnamed;

public abstract class JsonElement extends JsonElementNode {
    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
