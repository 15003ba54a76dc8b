package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/** HTTP headers in order (okhttp Headers): names and values alternate in one array. */
public final class HeaderList implements Iterable {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }

    /** Each header as a ValuePair of name and value. */
    @Override
    public Iterator iterator() {
        return new HeaderIterator(this);
    }

    /** The builder form: a mutable copy of the names and values. */
    public ArrayList<String> newBuilder() {
        return new ArrayList<>(Arrays.asList(namesAndValues));
    }
}
