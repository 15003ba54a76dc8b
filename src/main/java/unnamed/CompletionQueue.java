/*
 * Holds listeners for a task and hands the task to each one once, in the order they were added.
 * Each listener is removed as it is told, so a later dispatch reaches only listeners added after
 * that.
 */
package unnamed;

import java.util.ArrayDeque;

/** Listeners waiting for a task; dispatch hands the task to each once, in order of adding. */
public final class CompletionQueue {
    public final ArrayDeque<CompletionListener> listeners;
    public boolean flushing;

    public CompletionQueue(int capacity) {
        this.listeners = new ArrayDeque<>(capacity);
    }

    public final void add(CompletionListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public final void dispatch(DownloadTask task) {
        synchronized (listeners) {
            // A dispatch that arrives while another is draining returns at once. The running loop
            // still reaches listeners added in the meantime, but gives them its own task, not this
            // one.
            if (flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            CompletionListener next;
            synchronized (listeners) {
                next = listeners.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            // Called outside the lock, so other threads can add listeners while a listener runs.
            next.onComplete(task);
        }
    }
}
