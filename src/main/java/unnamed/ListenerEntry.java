package unnamed;

import android.util.SparseBooleanArray;

/**
 * One listener of a ListenerRegistry with the event flags it got since its last flush
 * (media3 ListenerSet.ListenerHolder). UiTask runs the events on it as a Subscription: it adds
 * each event's flag and marks it done; a flush hands the flags on once.
 */
public final class ListenerEntry extends Subscription {
    public final FlagsBuilder flagsBuilder;

    public ListenerEntry(Object listener) {
        this(listener, new FlagsBuilder());
    }

    private ListenerEntry(Object listener, FlagsBuilder flags) {
        super(listener, flags);
        this.flagsBuilder = flags;
    }

    /** Hands the collected flags to the invoker once all events of an iteration ran. */
    public final void flush(ListenerFlagsInvoker invoker) {
        if (cancelled || !done) {
            return;
        }
        SparseKeySet flags = flagsBuilder.build();
        flagsBuilder.flags.clear();
        done = false;
        invoker.invoke(item, flags);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o != null && getClass() == o.getClass() && item.equals(((ListenerEntry) o).item));
    }

    @Override
    public final int hashCode() {
        return item.hashCode();
    }

    /** Collects event flags into a SparseKeySet. */
    public static final class FlagsBuilder implements ValueCallback {
        public final SparseBooleanArray flags = new SparseBooleanArray();

        @Override
        public final void accept(Object flag) {
            flags.append((Integer) flag, true);
        }

        public final SparseKeySet build() {
            return new SparseKeySet(flags.clone());
        }
    }
}
