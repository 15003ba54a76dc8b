package unnamed;

import java.util.Iterator;
import kotlin.text.StringsKt;

/** The lines of a text, split at \r\n, \n or \r (kotlin lineSequence). */
public final class TextIterator implements Iterator {
    private final Iterator lines;

    public TextIterator(String text) {
        this.lines = StringsKt.lines(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public Object next() {
        return lines.next();
    }
}
