/*
 * A Runnable bound to a BiblePlayerFragment. Mode 0 reloads the chapter, mode 1 applies the verses
 * queued in pendingVerses to the adapter, and any other mode turns auto scrolling back on, which
 * is how PlayerEventHandler uses mode 2.
 */
package unnamed;

import java.util.List;

public final class DeferredTaskRunnable implements Runnable {
    public final int mode;
    public final BiblePlayerFragment fragment;

    public DeferredTaskRunnable(BiblePlayerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        BiblePlayerFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                fragment.loadChapter();
                return;
            case 1: {
                List pending = fragment.pendingVerses;
                if (pending != null) {
                    // The queue is cleared before it is applied, so the same list is applied at
                    // most once; it is consumed even when no adapter exists yet.
                    fragment.pendingVerses = null;
                    VerseListAdapter adapter = fragment.verseAdapter;
                    if (adapter != null) {
                        adapter.items = CollectionUtils.toMutableList(pending);
                        // The adapter is told to redraw only after its items were replaced, so the
                        // rows show the new verses.
                        adapter.notifyChanged();
                    }
                }
                return;
            }
            default:
                // Setting this flag is the whole effect; PlayerEventHandler posts this runnable
                // 500 ms after a seek.
                fragment.autoScroll = true;
                return;
        }
    }
}
