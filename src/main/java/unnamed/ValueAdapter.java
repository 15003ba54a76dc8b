/*
 * An abstract subclass of TypeAdapter that declares no members of its own.
 */
package unnamed;

public abstract class ValueAdapter extends TypeAdapter {
}
