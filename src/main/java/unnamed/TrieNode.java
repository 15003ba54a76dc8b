/*
 * A trie whose edges are int keys taken from a KeySequence, with children kept in a SparseArray.
 * insert walks the path, creating each missing child, and stores the sequence at the node reached
 * for the end index.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public final SparseArray children;
    public KeySequence value;

    public TrieNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    /**
     * Both start and end are inclusive. For example, start 0 and end 2 build the path keyAt(0),
     * keyAt(1), keyAt(2), and the sequence is stored on the third node. Inserting the same path
     * again replaces the stored value.
     */
    public final void insert(KeySequence sequence, int start, int end) {
        int key = sequence.keyAt(start);
        SparseArray sparseArray = this.children;
        TrieNode trieNode = (TrieNode) sparseArray.get(key);
        if (trieNode == null) {
            trieNode = new TrieNode(1);
            sparseArray.put(sequence.keyAt(start), trieNode);
        }
        if (end > start) {
            trieNode.insert(sequence, start + 1, end);
        } else {
            trieNode.value = sequence;
        }
    }
}
