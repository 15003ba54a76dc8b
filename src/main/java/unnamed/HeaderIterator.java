package unnamed;

import java.util.NoSuchElementException;

/** Walks a HeaderList, giving each header as a ValuePair of name and value. */
public final class HeaderIterator extends QueueIterator {
    public final HeaderList headers;
    public int index;

    public HeaderIterator(HeaderList headers) {
        this.headers = headers;
    }

    @Override
    public boolean hasNext() {
        return index < headers.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ValuePair pair = new ValuePair(headers.name(index), headers.value(index));
        index++;
        return pair;
    }
}
