package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

import java.util.AbstractMap;
import java.util.NoSuchElementException;

/**
 * One level of a walk down an ImmutableTrieNode (kotlinx's TrieNodeBaseIterator, as compose
 * runtime carries it): kind 0 yields the keys of its node, 1 the values, 2 the entries.
 */
public final class ProcessorStage extends TrieNodeBaseIterator {
    public final int kind;

    public ProcessorStage(int kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        if (!hasNextKey()) {
            throw new NoSuchElementException();
        }
        int index = getIndex();
        setIndex(index + 2);
        Object[] buffer = getBuffer();
        switch (kind) {
            case 0:
                return buffer[index];
            case 1:
                return buffer[index + 1];
            default:
                return new AbstractMap.SimpleImmutableEntry(buffer[index], buffer[index + 1]);
        }
    }
}
