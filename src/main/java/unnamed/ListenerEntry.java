package unnamed;

import android.util.SparseBooleanArray;

/**
 * One listener of a ListenerRegistry with the event flags it got since its last flush
 * (media3 ListenerSet.ListenerHolder).
 */
public final class ListenerEntry {
    public final Object listener;
    public FlagsBuilder flagsBuilder = new FlagsBuilder();
    public boolean needsFlush;
    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }

    /** Runs one event on the listener and remembers its flag for the next flush. */
    public final void invoke(int eventFlag, ValueCallback event) {
        if (released) {
            return;
        }
        if (eventFlag != -1) {
            flagsBuilder.add(eventFlag);
        }
        needsFlush = true;
        event.accept(listener);
    }

    /** Hands the collected flags to the invoker once all events of an iteration ran. */
    public final void flush(ListenerFlagsInvoker invoker) {
        if (released || !needsFlush) {
            return;
        }
        SparseKeySet flags = flagsBuilder.build();
        flagsBuilder = new FlagsBuilder();
        needsFlush = false;
        invoker.invoke(listener, flags);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o != null && getClass() == o.getClass() && listener.equals(((ListenerEntry) o).listener));
    }

    @Override
    public final int hashCode() {
        return listener.hashCode();
    }

    /** Collects event flags into a SparseKeySet. */
    public static final class FlagsBuilder {
        public final SparseBooleanArray flags = new SparseBooleanArray();

        public final void add(int flag) {
            flags.append(flag, true);
        }

        public final SparseKeySet build() {
            return new SparseKeySet(flags.clone());
        }
    }
}
