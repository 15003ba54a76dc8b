/*
 * Provides one shared JsonNullValue subtype instance through INSTANCE.
 */
package unnamed;

public final class NullElement extends JsonNullValue {
    public static final NullElement INSTANCE = new NullElement();
}
