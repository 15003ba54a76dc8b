/*
 * Passes name and value to KeyValuePair and also keeps both as its own public fields.
 */
package unnamed;

/** A named analytics parameter. */
public final class NamedValue extends KeyValuePair {
    public final String name;
    public final String value;

    public NamedValue(String name, String value) {
        super(name, value);
        this.name = name;
        this.value = value;
    }
}
