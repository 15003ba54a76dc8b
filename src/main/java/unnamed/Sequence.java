package unnamed;

import java.util.Iterator;

/** A lazily evaluated series of values (kotlin Sequence). */
public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
    @Override
    Iterator<T> iterator();
}
