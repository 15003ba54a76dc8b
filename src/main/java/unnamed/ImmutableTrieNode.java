package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

/**
 * Node of the hash trie under ImmutableHashMap: the kotlinx.collections.immutable TrieNode that
 * compose runtime carries, taking its arguments in this code's order (hash, shift, key).
 */
public final class ImmutableTrieNode {
    public static final ImmutableTrieNode EMPTY = new ImmutableTrieNode(TrieNode.Companion.getEMPTY$runtime_release());
    public final TrieNode node;

    public ImmutableTrieNode(TrieNode node) {
        this.node = node;
    }

    public boolean containsKey(int hash, int shift, Object key) {
        return node.containsKey(hash, key, shift);
    }

    public Object get(int hash, int shift, Object key) {
        return node.get(hash, key, shift);
    }

    /** Puts value under key: null when nothing changed, else the new node (storage) and the size change (count). */
    public StateHolder update(int hash, Object key, ValueUpdater value, int shift) {
        TrieNode.ModificationResult result = node.put(hash, key, value, shift);
        return result == null ? null : new StateHolder(result.getSizeDelta(), new ImmutableTrieNode(result.getNode()));
    }

    /** This node's entries as a persistent map of the given size, to iterate them. */
    public PersistentHashMap asMap(int size) {
        return new PersistentHashMap(node, size);
    }
}
