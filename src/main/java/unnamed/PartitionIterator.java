package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Producer of kotlin's windowed(size, step, partialWindows = true): each resume yields the next
 * window of the source into scope, and the last resume completes completion. Windows start
 * step elements apart; the last ones may be shorter than size.
 */
public final class PartitionIterator implements Continuation {
    public final int size;
    public final int step;
    public final Iterator source;
    public final Continuation completion;
    public PartitionHolder scope;
    private final ArrayDeque buffer = new ArrayDeque();
    private int skip;
    private boolean exhausted;

    public PartitionIterator(int size, int step, Iterator source, Continuation completion) {
        if (size <= 0 || step <= 0) {
            throw new IllegalArgumentException("size " + size + " and step " + step + " must be greater than zero.");
        }
        this.size = size;
        this.step = step;
        this.source = source;
        this.completion = completion;
    }

    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList window = step >= size ? nextApart() : nextOverlapping();
        if (window != null) {
            scope.yield(window, this);
        } else {
            completion.resumeWith(Unit.INSTANCE);
        }
    }

    /** Windows that do not overlap: step - size elements are skipped between two windows. */
    private ArrayList nextApart() {
        ArrayList window = new ArrayList(size);
        while (source.hasNext()) {
            Object element = source.next();
            if (skip > 0) {
                skip--;
                continue;
            }
            window.add(element);
            if (window.size() == size) {
                skip = step - size;
                return window;
            }
        }
        return window.isEmpty() ? null : window;
    }

    /** Overlapping windows: after each one the first step elements are dropped. */
    private ArrayList nextOverlapping() {
        if (!exhausted) {
            while (source.hasNext()) {
                buffer.add(source.next());
                if (buffer.size() == size) {
                    return takeWindow();
                }
            }
            exhausted = true;
        }
        return buffer.isEmpty() ? null : takeWindow();
    }

    private ArrayList takeWindow() {
        ArrayList window = new ArrayList(buffer);
        for (int i = 0; i < step && !buffer.isEmpty(); i++) {
            buffer.removeFirst();
        }
        return window;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }
}
