/*
 * A read-only Map backed by a hash trie of ImmutableTrieNode objects. Lookups hash the key, using
 * 0 for null, and ask the root node starting at shift 0. The standard mutators clear, put, putAll
 * and remove all throw UnsupportedOperationException. New versions come only from withEntry, which
 * asks the root to apply an updater and wraps the returned node with an adjusted size. Entry and
 * key views are EntrySetView instances built over this map on each call, and containsValue,
 * hashCode and toString all go through the entry view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ImmutableHashMap extends Object implements Map, ReadOnlyMarker
{
    /**
     * Shared empty instance: the empty root node with size 0.
     */
    public static final ImmutableHashMap EMPTY;
    /**
     * Stored count that size() returns without walking the trie, so it has to agree with the
     * root's contents.
     */
    public final int size;
    public final ImmutableTrieNode root;
    
    static {
        EMPTY = new ImmutableHashMap(ImmutableTrieNode.EMPTY, 0);
    }
    
    public ImmutableHashMap(final ImmutableTrieNode root, final int size) {
        this.root = root;
        this.size = size;
    }
    
    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public boolean containsKey(final Object o) {
        // Null keys hash to 0, the same as any key whose hashCode is 0, so the hash alone cannot
        // tell them apart.
        int hashCode;
        if (o != null) {
            hashCode = o.hashCode();
        }
        else {
            hashCode = 0;
        }
        return this.root.containsKey(hashCode, 0, o);
    }
    
    @Override
    public boolean containsValue(final Object o) {
        final Set entries = this.entrySet();
        final EntrySetView entrySetView = (EntrySetView)entries;
        // An empty map answers false without creating an iterator.
        if (entries.isEmpty()) {
            return false;
        }
        final Iterator iterator = entrySetView.iterator();
        while (iterator.hasNext()) {
            if (RuntimeChecks.areEqual(((Map.Entry)iterator.next()).getValue(), o)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public Set entrySet() {
        return (Set)new EntrySetView(this, 0);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map)) {
            return false;
        }
        final Map map = (Map)o;
        // A size mismatch rejects early, so the loop below only has to check that each of the
        // other map's entries is matched here.
        if (this.size != map.size()) {
            return false;
        }
        final Set entrySet = map.entrySet();
        // With equal sizes, an empty entry set means both maps are empty, which skips to the final
        // true.
        if (entrySet == null || !entrySet.isEmpty()) {
            final Iterator iterator = entrySet.iterator();
            Map.Entry entry;
            while (true) {
                final boolean hasNext = iterator.hasNext();
                final boolean b = false;
                if (!hasNext) {
                    return true;
                }
                entry = (Map.Entry)iterator.next();
                // A null entry counts as a mismatch, because b is false.
                if (entry == null) {
                    return b;
                }
                final Object key = entry.getKey();
                final Object value = entry.getValue();
                final Object value2 = this.get(key);
                if (!RuntimeChecks.areEqual(value, value2)) {
                    return false;
                }
                // A null value only matches when the key is actually present.
                if (value2 == null && !this.containsKey(key)) {
                    return b;
                }
            }
        }
        return true;
    }
    
    public Object get(final Object o) {
        int hashCode;
        if (o != null) {
            hashCode = o.hashCode();
        }
        else {
            hashCode = 0;
        }
        return this.root.get(hashCode, 0, o);
    }
    
    @Override
    public int hashCode() {
        return ((EntrySetView)this.entrySet()).hashCode();
    }
    
    public boolean isEmpty() {
        // This relies on the stored count rather than inspecting the root.
        return this.size() == 0;
    }
    
    @Override
    public Set keySet() {
        // Mode 1 of EntrySetView yields the key view, while entrySet uses mode 0.
        return (Set)new EntrySetView(this, 1);
    }
    
    // Returns this map when the node is unchanged, otherwise a new map over the updated node.
    public final ImmutableHashMap withEntry(final Object o, final ValueUpdater valueUpdater) {
        int hashCode;
        if (o != null) {
            hashCode = o.hashCode();
        }
        else {
            hashCode = 0;
        }
        // The root returns null when nothing changed. Otherwise storage holds the new root and
        // count holds the change in entry count, so with size 3 and count 1 the new map reports
        // size 4.
        final StateHolder result = this.root.update(hashCode, o, valueUpdater, 0);
        if (result == null) {
            return this;
        }
        return new ImmutableHashMap((ImmutableTrieNode)result.storage, this.size + result.count);
    }
    
    @Override
    public Object put(final Object o, final Object o2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public void putAll(final Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    public Object remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public int size() {
        return this.size;
    }
    
    @Override
    public String toString() {
        // Entries are joined with ", " inside braces, and the element formatter is given a
        // reference to this map.
        return CollectionFormatting.joinToString(this.entrySet(), (CharSequence)", ", (CharSequence)"{", (CharSequence)"}", new GuideMediaPlayerKt2(1, this), 24);
    }
    
    @Override
    public Collection values() {
        // Values use their own collection wrapper rather than an EntrySetView mode.
        return (Collection)new ValueCollection(this);
    }
}
