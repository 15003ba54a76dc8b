/*
 * An abstract JsonElement subtype that adds no members of its own.
 */
package unnamed;

public abstract class TreeElement extends JsonElement {
}
