/*
 * An insertion-ordered map. A HashMap finds each Node by key, while a circular doubly linked list
 * through a sentinel header keeps the order for iteration. put adds at the tail, remove unlinks,
 * and modCount counts structural changes for iterators.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/** A map that iterates in insertion order, as JSON object members are kept. */
public final class NodeList extends AbstractMap {
    public static final ComparatorFactory DEFAULT_ORDER = new ComparatorFactory(1);

    /**
     * The sentinel holds no entry. header.next is the oldest entry and header.prev the newest, and
     * both point to header when the map is empty.
     */
    public final Node header = new Node(null);
    /**
     * This counts only insertions of new keys, removals and clears. Replacing the value of an
     * existing key leaves it unchanged.
     */
    public int modCount;
    private final boolean allowNullValues;
    /**
     * Gives constant-time lookup by key, and its size is the map's size.
     */
    private final HashMap<Object, Node> index = new HashMap<>();

    public NodeList(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public Object get(Object key) {
        Node node = index.get(key);
        // When null values are allowed, an absent key and a key mapped to null both return null,
        // so use containsKey to tell them apart.
        return node == null ? null : node.value;
    }

    @Override
    public boolean containsKey(Object key) {
        return index.containsKey(key);
    }

    @Override
    public Object put(Object key, Object value) {
        // Null keys are rejected, even though the backing HashMap would accept them.
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        if (value == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        Node node = index.get(key);
        if (node == null) {
            node = new Node(key);
            // Splices the new node in between the old tail and header. For example, after puts of
            // a, b, c the ring is header, a, b, c. Putting a again finds it, so the order is
            // unchanged and the old value is returned.
            node.prev = header.prev;
            node.next = header;
            header.prev.next = node;
            header.prev = node;
            index.put(key, node);
            modCount++;
        }
        return node.setValue(value);
    }

    @Override
    public Object remove(Object key) {
        Node node = index.get(key);
        if (node == null) {
            return null;
        }
        // The node is removed from both the index and the ring, and its value is still readable
        // afterwards for the return.
        unlink(node, true);
        return node.value;
    }

    /** Drops the node from the map, and from the iteration order when {@code unlink} is set. */
    public void unlink(Node node, boolean unlink) {
        index.remove(node.key);
        // With false the node leaves the index but keeps its ring links, so it still shows in
        // iteration order while get no longer finds it.
        if (unlink) {
            node.prev.next = node.next;
            node.next.prev = node.prev;
        }
        modCount++;
    }

    @Override
    public int size() {
        return index.size();
    }

    @Override
    public void clear() {
        index.clear();
        // Resetting the sentinel to point to itself drops the whole ring at once. Old nodes keep
        // their own links but are no longer reachable.
        header.next = header.prev = header;
        modCount++;
    }

    @Override
    public Set entrySet() {
        // A new view is built on every call. The kind is passed to NodeIterator, with 0 for
        // entries here and 1 for keys.
        return new View(0);
    }

    @Override
    public Set keySet() {
        return new View(1);
    }

    private final class View extends AbstractSet {
        private final int kind;

        View(int kind) {
            this.kind = kind;
        }

        @Override
        public Iterator iterator() {
            return new NodeIterator(NodeList.this, kind);
        }

        @Override
        public int size() {
            // Views read the live index, so their size follows later puts and removes.
            return index.size();
        }
    }
}
