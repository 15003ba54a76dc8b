/*
 * Runs a job as a state machine held in one volatile field, while cancellation is recorded
 * separately in cancelCause. A child attaches through initParentJob, which puts its handle in the
 * parent's children. cancelImpl records the first cause, runs the cancelling handlers and cancels
 * every child. makeCompletingState switches to JobFinishing and waits on running children one by
 * one. Then finalizeState swaps in the final state by compare-and-swap, closes the handler list,
 * reports a real failure to the parent, and runs the remaining handlers and onResult. Subclasses
 * adjust this through isScoped, isRoot, afterCompletion, onResult and attachJob.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

/**
 * A job: active (state null) or not yet started ({@link JobStates#NEW}), completing while it waits
 * for its children ({@link JobFinishing}), then final (a {@link JobStates.Box} or an
 * {@link AbstractCancellable}). Children are cancelled with it; a failed child cancels it.
 */
public class JobContext implements ParentCheck, Throwing, CoroutineJob {
    /**
     * These Unsafe offsets are found by field name, so the strings must match the declarations
     * below exactly.
     */
    public static final long stateOffset = Unsafe2.offsetOf(JobContext.class, "_state$volatile");
    public static final long PARENT_HANDLE_OFFSET = Unsafe2.offsetOf(JobContext.class, "_parentHandle$volatile");
    /**
     * -1 has every bit set, so once finalizeState calls close(ALL), every addLast with ALL fails.
     */
    private static final int ALL = -1;

    private volatile Object _state$volatile;
    private volatile Object _parentHandle$volatile;
    /**
     * A copy-on-write list, so cancelImpl and nextChild iterate a snapshot while other threads add
     * children.
     */
    final CopyOnWriteArrayList<ChildHandle> children = new CopyOnWriteArrayList<>();
    private final JobFinishing.NodeList handlers = new JobFinishing.NodeList();
    /**
     * Written once, under synchronized(this) in cancelImpl. Once set, isActive is false even while
     * the state is still null.
     */
    private volatile Throwable cancelCause;

    public JobContext(boolean active) {
        _state$volatile = active ? null : JobStates.NEW;
    }

    @Override
    public ElementKey getKey() {
        return JobKeys.key;
    }

    public final Object getState() {
        return _state$volatile;
    }

    private boolean casState(Object expect, Object update) {
        return Unsafe2.UNSAFE.compareAndSwapObject(this, stateOffset, expect, update);
    }

    public final boolean start() {
        // Succeeds only from NEW. An active, finishing or final job returns false and stays as it
        // is.
        return casState(JobStates.NEW, null);
    }

    public final boolean isActive() {
        return _state$volatile == null && cancelCause == null;
    }

    public final boolean isCompleted() {
        Object state = _state$volatile;
        // Final states are Box or AbstractCancellable. A value of null is boxed, so a job that
        // completed with null is not mistaken for an active one.
        return state != null && state != JobStates.NEW && !(state instanceof JobFinishing);
    }

    public final boolean isCancelled() {
        // Already true while a cancelled job is still finishing, because cancelCause is set before
        // the final state.
        return cancelCause != null || _state$volatile instanceof AbstractCancellable;
    }

    /** True when cancelling completes the job at once (it has no body of its own to finish). */
    public boolean isScoped() {
        return false;
    }

    /** True when this job handles the failures its children report. */
    public boolean isRoot() {
        return false;
    }

    public final void initParent(Object parent) {
        initParentJob(parent);
    }

    public final void initParentJob(Object parent) {
        if (!(parent instanceof JobContext)) {
            return;
        }
        JobContext job = (JobContext) parent;
        // Starting the parent moves a lazy NEW parent to active once a child attaches.
        job.start();
        ChildHandleNode handle = new ChildHandleNode(job, this);
        _parentHandle$volatile = handle;
        job.children.add(handle);
        // A parent that is already cancelled or done drops the handle at once and passes its cause
        // on to this child.
        if (job.isCancelled() || job.isCompleted()) {
            handle.dispose();
            cancelFromParent(job);
        }
    }

    public final void cancelFromParent(JobContext parent) {
        cancelImpl(parent.getCancellationException());
    }

    /** A child failed with cause; true when this job takes care of the failure. */
    public boolean onChildCancelled(Throwable cause) {
        // A child's cancellation is not a failure: the parent stays as it is and reports it
        // handled.
        if (cause instanceof CancellationException) {
            return true;
        }
        return cancelImpl(cause) && isRoot();
    }

    public final void cancel(CancellationException cause) {
        cancelImpl(cause != null ? cause : new CancellationException(nameString()));
    }

    public final boolean cancelImpl(Throwable cause) {
        if (isCompleted()) {
            return false;
        }
        // The check and the set happen under one lock, so of concurrent cancels only the first
        // records its cause and does the work below. Later calls return true and do nothing more.
        synchronized (this) {
            if (cancelCause != null) {
                return true;
            }
            cancelCause = cause;
        }
        // Handlers run outside the lock. Only on-cancelling ones run here, and the rest wait for
        // finalizeState.
        notifyHandlers(cause, true);
        for (ChildHandle child : children) {
            // Children receive this job's CancellationException, which wraps any other cause.
            child.childJob.cancelImpl(getCancellationException());
        }
        // A scoped job has no body to wait for, so cancelling completes it now unless completion
        // has already begun.
        if (isScoped() && !(_state$volatile instanceof JobFinishing)) {
            afterCompletion(makeCompletingState(new AbstractCancellable(cause, false)));
        }
        return true;
    }

    public String nameString() {
        return getClass().getSimpleName() + " was cancelled";
    }

    public final CancellationException getCancellationException() {
        Throwable cause = cancelCause;
        Object state = _state$volatile;
        if (cause == null && state instanceof AbstractCancellable) {
            cause = ((AbstractCancellable) state).cause;
        }
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        // For example, an IOException cause becomes CancellationException("JobContext was
        // cancelled") with the IOException as its cause.
        if (cause != null) {
            CancellationException wrapped = new CancellationException(nameString());
            wrapped.initCause(cause);
            return wrapped;
        }
        if (isCompleted()) {
            return new CancellationException(getClass().getSimpleName() + " has completed normally");
        }
        // No cause and not completed means the job is still running, which this method does not
        // allow.
        throw new IllegalStateException("Job is still active: " + this);
    }

    public Object getCompleted() {
        Object state = _state$volatile;
        if (!isCompleted()) {
            throw new IllegalStateException("This job has not completed yet");
        }
        if (state instanceof AbstractCancellable) {
            // A cancelled job throws instead of returning, with its cause wrapped.
            throw new IllegalStateException(((AbstractCancellable) state).cause);
        }
        return JobStates.unboxState(state);
    }

    /** Runs handler (a {@link CompletionNode} or a Function1 of the cause) when the job completes. */
    public final void invokeOnCompletion(Object handler) {
        if (handler instanceof CompletionNode) {
            ((CompletionNode) handler).job = this;
        }
        // addLast fails once finalizeState has closed the list. The handler then runs right away
        // with the final cancel cause or null, whatever its onCancelling flag.
        if (!handlers.addLast(handler, ALL)) {
            Object state = _state$volatile;
            invokeHandler(handler, state instanceof AbstractCancellable ? ((AbstractCancellable) state).cause : null);
        }
    }

    final void removeHandler(Object handler) {
        handlers.nodes.remove(handler);
    }

    private void invokeHandler(Object handler, Throwable cause) {
        try {
            if (handler instanceof CompletionNode) {
                ((CompletionNode) handler).invoke(cause);
            } else if (handler instanceof Function1) {
                ((Function1<Object, Object>) handler).invoke(cause);
            }
        } catch (Throwable e) {
            // attachJob rethrows by default, so a failing handler stops the loop in notifyHandlers
            // before any later handlers run.
            attachJob(new CompletionFailure("Exception in completion handler " + handler + " for " + this, e));
        }
    }

    private void notifyHandlers(Throwable cause, boolean cancelling) {
        for (Object node : handlers.nodes) {
            // A plain Function1 counts as not on-cancelling, so it runs only at completion.
            boolean onCancelling = node instanceof CompletionNode && ((CompletionNode) node).isOnCancelling();
            if (onCancelling == cancelling) {
                invokeHandler(node, cause);
            }
        }
    }

    /**
     * Starts completing with proposed; returns the final state, or {@link JobStates#UNDECIDED}
     * while children are still running.
     */
    public final Object makeCompletingState(Object proposed) {
        Object state = _state$volatile;
        // Once final, the existing state is returned and proposed is ignored.
        if (isCompleted()) {
            return state;
        }
        // A cancelled proposal goes through cancelImpl first, so children and cancelling handlers
        // see the cause.
        if (proposed instanceof AbstractCancellable && cancelCause == null) {
            cancelImpl(((AbstractCancellable) proposed).cause);
        }
        JobFinishing finishing = new JobFinishing();
        finishing.rootCause = cancelCause;
        // A plain write. finalizeState later swaps from exactly this object.
        _state$volatile = finishing;
        ChildHandle first = children.isEmpty() ? null : children.get(0);
        if (first != null && tryWaitForChild(finishing, first, proposed)) {
            // Completion now finishes from the last child's completion node, which hands the final
            // state to afterCompletion.
            return JobStates.UNDECIDED;
        }
        return finalizeState(finishing, proposed);
    }

    /** The child registered after child with the same parent, or null. */
    public static ChildHandle nextChild(ChildHandle child) {
        CopyOnWriteArrayList<ChildHandle> list = child.parent.children;
        int index = list.indexOf(child);
        // Looks up the next child by position. A handle that is not found (index -1) gives null.
        return index >= 0 && index + 1 < list.size() ? list.get(index + 1) : null;
    }

    /** Waits for child (or a later one) to complete before finishing; false when none runs. */
    public final boolean tryWaitForChild(JobFinishing finishing, ChildHandle child, Object proposed) {
        ChildHandle current = child;
        while (current != null) {
            JobContext job = current.childJob;
            // Completed children are skipped. If A is done and B and C are running, this waits on
            // B. When B ends, nextChild(B) is C, so it waits on C. When C ends, nextChild gives
            // null and the job finalizes.
            if (!job.isCompleted()) {
                final ChildHandle waitedOn = current;
                job.invokeOnCompletion(new CompletionNode() {
                    @Override
                    public void invoke(Throwable cause) {
                        ChildHandle next = nextChild(waitedOn);
                        if (next == null || !tryWaitForChild(finishing, next, proposed)) {
                            afterCompletion(finalizeState(finishing, proposed));
                        }
                    }
                });
                return true;
            }
            current = nextChild(current);
        }
        return false;
    }

    public final Object finalizeState(JobFinishing finishing, Object proposed) {
        Throwable cause = finishing.rootCause != null ? finishing.rootCause : cancelCause;
        Object state;
        // A cancelled proposal is kept as it is. Otherwise any recorded cause turns the result
        // into a cancellation: proposing "done" with an IOException cause gives
        // AbstractCancellable(IOException).
        if (proposed instanceof AbstractCancellable) {
            state = proposed;
        } else if (cause != null) {
            state = new AbstractCancellable(cause, false);
        } else {
            state = new JobStates.Box(proposed);
        }
        // Only one finalizeState can win the swap. A caller that loses returns the winning state
        // and skips the side effects.
        if (!casState(finishing, state)) {
            return _state$volatile;
        }
        // Closing before notifying makes handlers added from now on run at once instead of going
        // unnoticed.
        handlers.close(ALL);
        Object parentHandle = _parentHandle$volatile;
        Throwable failure = state instanceof AbstractCancellable ? ((AbstractCancellable) state).cause : null;
        if (parentHandle instanceof ChildHandle) {
            ChildHandle handle = (ChildHandle) parentHandle;
            handle.dispose();
            // Only real failures go up to the parent. A cancellation ends this job alone.
            if (failure != null && !(failure instanceof CancellationException)) {
                handle.parent.onChildCancelled(failure);
            }
        }
        // Completion handlers get the failure, or null on success.
        notifyHandlers(failure, false);
        onResult(JobStates.unboxState(state));
        return state;
    }

    /** Called with the final state once completion is decided. */
    public void afterCompletion(Object state) {
    }

    /** Called once with the unboxed final state. */
    public void onResult(Object state) {
    }

    /** A completion handler failed. */
    public void attachJob(CompletionFailure failure) {
        // Rethrowing without a throws clause requires CompletionFailure to be unchecked.
        throw failure;
    }

    @Override
    public String toString() {
        Object state = _state$volatile;
        String name = state == null ? "Active" : state == JobStates.NEW ? "New"
                : state instanceof JobFinishing ? "Completing" : state instanceof AbstractCancellable ? "Cancelled" : "Completed";
        return getClass().getSimpleName() + "{" + name + "}";
    }

    /** Attaches child to this job (kotlinx attachChild); the handle is the child's parent handle. */
    @Override
    public final ParentExceptionHandler invokeOnCompletion(JobContext child) {
        child.initParentJob(this);
        // initParentJob always sets the handle here, because this is a JobContext, so the result
        // is the child's ChildHandleNode.
        return (ParentExceptionHandler) child._parentHandle$volatile;
    }

    /** Runs callback on completion; the handle takes it off again. */
    @Override
    public final ExceptionHandler attachHandle(IntCallback callback) {
        invokeOnCompletion((Object) callback);
        // The returned handle takes callback out of the handler list, so it does not run if
        // removed before completion.
        return () -> removeHandler(callback);
    }

    /** Suspends continuation until this job completes (kotlinx join). */
    @Override
    public final Object fold(ContinuationBase continuation) {
        if (isCompleted()) {
            // A completed job resumes nothing and returns Unit without suspending.
            return kotlin.Unit.INSTANCE;
        }
        invokeOnCompletion(new CompletionNode() {
            @Override
            public void invoke(Throwable cause) {
                // Resumes with Unit whether the job completed normally or was cancelled.
                continuation.bind(kotlin.Unit.INSTANCE);
            }
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** kotlinx invokeOnCompletion(onCancelling, invokeImmediately, handler). */
    @Override
    public final ExceptionHandler invokeHandler(boolean onCancelling, boolean invokeImmediately, CompletionCallback callback) {
        // On a completed job without invokeImmediately, the callback never runs and the handle
        // does nothing. With invokeImmediately, invokeOnCompletion runs it at once.
        if (!invokeImmediately && isCompleted()) {
            return () -> { };
        }
        CompletionNode node = new CompletionNode() {
            @Override
            public void invoke(Throwable cause) {
                callback.invoke(cause);
            }

            @Override
            public boolean isOnCancelling() {
                // true makes the callback fire from cancelImpl rather than when the final state is
                // set.
                return onCancelling;
            }
        };
        invokeOnCompletion(node);
        return node::dispose;
    }
}
