package unnamed;

import java.util.List;

/**
 * Runnables of the reader fragment, by kind: 0 loads the chapter (posted on tickHandler 300 ms
 * after the last chapter pick); 1 applies the verse list that arrived while the list was computing
 * its layout; 2 turns auto-scroll back on 500 ms after the user's scroll settled.
 */
public final class ViewModelTask implements Runnable {
    public final BiblePlayerFragment fragment;
    public final int kind;

    public ViewModelTask(BiblePlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                fragment.loadChapter();
                return;
            case 1: {
                List pending = fragment.pendingVerses;
                if (pending != null) {
                    fragment.setVerses(pending);
                }
                return;
            }
            case 2:
                fragment.autoScroll = true;
                return;
            default:
                throw new IllegalStateException("ViewModelTask kind " + kind);
        }
    }
}
