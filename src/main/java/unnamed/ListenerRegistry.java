/*
 * Delivers callbacks to registered listeners in order on one Handler thread. enqueue snapshots the
 * current listeners into a UiTask queued for later. flushEvents moves queued tasks to a pending
 * queue and runs them, while making sure a message of kind 1 waits at the front of the handler's
 * queue. release stops further registrations, hands finished entries to the invoker and empties
 * the listener set; when threadChecked is set, the checked calls must run on the handler's looper
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final HandlerFactory handlerFactory;
    public final CopyOnWriteArraySet listeners;
    public final ListenerFlagsInvoker invoker;
    public final Object lock;
    public final ArrayDeque pendingEvents;
    public final ArrayDeque queuedEvents;
    public final MessagePool handler;
    public final boolean threadChecked;
    public boolean released;

    public ListenerRegistry(Looper looper, HandlerFactory handlerFactory, ListenerFlagsInvoker tProcessor) {
        // Uses a new empty listener set and turns thread checking on.
        this(new CopyOnWriteArraySet(), looper, handlerFactory, tProcessor, true);
    }

    public final void flushEvents() {
        checkThread();
        ArrayDeque queuedEvents = this.queuedEvents;
        if (!queuedEvents.isEmpty()) {
            MessagePool messagePool = this.handler;
            Handler arrayDeque = messagePool.handler;
            Handler handler = messagePool.handler;
            // At most one message 1 is posted: it is sent to the front of the queue only when none
            // is already waiting.
            if (!arrayDeque.hasMessages(1)) {
                RecyclableMessage poolableMessage = MessagePool.obtainPooledMessage();
                Message messageObtainMessage = handler.obtainMessage(1);
                poolableMessage.pendingMessage = messageObtainMessage;
                messageObtainMessage.getClass();
                handler.sendMessageAtFrontOfQueue(messageObtainMessage);
                poolableMessage.recycle();
            }
            ArrayDeque pendingEvents = this.pendingEvents;
            boolean z = pendingEvents.isEmpty();
            pendingEvents.addAll(queuedEvents);
            queuedEvents.clear();
            // Only the outermost call drains the queue, so nested flushes keep the order
            if (!z) {
                return;
            }
            while (!pendingEvents.isEmpty()) {
                ((Runnable) pendingEvents.peekFirst()).run();
                // The task is removed only after it runs, so a flush started from inside it sees a
                // non-empty pending queue and just appends.
                pendingEvents.removeFirst();
            }
        }
    }

    public final void checkThread() {
        if (!this.threadChecked) {
            return;
        }
        ResultChecks.checkArgument(Thread.currentThread() == this.handler.handler.getLooper().getThread());
    }

    public final void add(Object obj) {
        // Registration and release share lock, so once released is set, later adds are ignored.
        synchronized (this.lock) {
            if (this.released) {
                return;
            }
            this.listeners.add(new ListenerEntry(obj));
        }
    }

    public final void enqueueAndFlush(int i, ValueCallback i2) {
        enqueue(i, i2);
        flushEvents();
    }

    public final void release() {
        checkThread();
        synchronized (this.lock) {
            this.released = true;
        }
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ListenerEntry t = (ListenerEntry) iterator.next();
            ListenerFlagsInvoker tProcessor = this.invoker;
            t.cancelled = true;
            // Each entry is marked cancelled, and those flagged done hand their item and built
            // flags to the invoker once, with done cleared first.
            if (t.done) {
                t.done = false;
                tProcessor.invoke(t.item, t.flagsBuilder.build());
            }
        }
        this.listeners.clear();
    }

    public final void enqueue(int i, ValueCallback i2) {
        checkThread();
        // Each task gets its own copy of the listener set, so listeners added or removed after
        // enqueue do not affect it.
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet(this.listeners);
        UiTask task = new UiTask(i, 2, copyOnWriteArraySet, i2);

        this.queuedEvents.add(task);
    }

    public ListenerRegistry(CopyOnWriteArraySet copyOnWriteArraySet, Looper looper, HandlerFactory clock, ListenerFlagsInvoker invoker, boolean z) {
        this.handlerFactory = clock;
        this.listeners = copyOnWriteArraySet;
        this.invoker = invoker;
        this.lock = new Object();
        this.pendingEvents = new ArrayDeque();
        this.queuedEvents = new ArrayDeque();
        MessagePool handlerWrapper = clock.createHandler(looper, new ListenerMessageCallback(this));
        this.handler = handlerWrapper;
        this.threadChecked = z;
    }
}
