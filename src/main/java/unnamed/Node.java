/*
 * A key/value entry that also holds prev and next links. NodeList chains these into a circular
 * list that records insertion order.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** An entry of a {@link NodeList}, linked in insertion order. */
public final class Node implements Map.Entry {
    public final Object key;
    public Object value;
    /**
     * Both links start at the node itself, so a new node forms a one-element ring. NodeList's
     * header relies on this to mean an empty list.
     */
    public Node next = this;
    public Node prev = this;

    public Node(Object key) {
        this.key = key;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        // Returns the replaced value, or null the first time, and NodeList.put returns that to its
        // caller.
        return old;
    }

    @Override
    public boolean equals(Object o) {
        // Equality follows the Map.Entry contract, so any Map.Entry with an equal key and value
        // matches, not only a Node.
        return o instanceof Map.Entry && Objects.equals(key, ((Map.Entry) o).getKey()) && Objects.equals(value, ((Map.Entry) o).getValue());
    }

    @Override
    public int hashCode() {
        // Null key or value hashes to 0, so an entry of null=null hashes to 0.
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
