package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator of a kind-0 {@link TransformedSequence} (kotlin's DelimitedRangesSequence): yields the
 * ranges of the source text between the matches its transform finds. The transform takes the text
 * and a search index and answers the (index, length) of the next match, or null when none is left.
 */
public final class ItemIterator implements Iterator {
    private final CharSequence input;
    private final i60 getNextMatch;
    /** -1 not computed yet, 0 done, 1 nextItem ready. */
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;

    public ItemIterator(TransformedSequence sequence) {
        this.input = (CharSequence) sequence.source;
        this.getNextMatch = (i60) sequence.transform;
    }

    private void calcNext() {
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        KeyValuePair match = nextSearchIndex > input.length() ? null
                : (KeyValuePair) getNextMatch.lll(input, nextSearchIndex);
        if (match == null) {
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            int index = (Integer) match.first;
            int length = (Integer) match.second;
            nextItem = new IntRange(currentStartIndex, index - 1);
            currentStartIndex = index + length;
            // An empty match moves the search on by one so it cannot match at the same place again.
            nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
