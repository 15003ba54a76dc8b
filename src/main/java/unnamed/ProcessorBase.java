package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;

/**
 * Walks the entries under an ImmutableTrieNode with one stage per trie level (kotlinx's
 * PersistentHashMapBaseIterator); the stages decide whether keys, values or entries come out.
 */
public class ProcessorBase extends PersistentHashMapBaseIterator {
    public ProcessorBase(ImmutableTrieNode node, ProcessorStage[] path) {
        super(node.node, path);
    }
}
