/*
 * Runs a suspended producer one step at a time, driven by the caller. The producer calls yield or
 * yieldAll, which store a value or an iterator, set state, keep the continuation in nextStep and
 * then suspend. hasNext resumes nextStep whenever nothing is buffered. next hands out what is
 * buffered and resets state, so the following hasNext resumes the producer again. nextStep must be
 * set before the first hasNext, or resuming it throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.SequenceScope;

/**
 * The iterator of an iterator { } builder (kotlin SequenceBuilderIterator): hasNext resumes the
 * producer held in nextStep until it yields a value, yields an iterator or completes.
 */
public class PartitionHolder extends SequenceScope implements Iterator, Continuation, BitCollector {
    private static final int NOT_READY = 0;
    private static final int MANY_NOT_READY = 1;
    private static final int MANY_READY = 2;
    private static final int READY = 3;
    private static final int DONE = 4;
    private static final int FAILED = 5;

    private int state;
    private Object nextValue;
    private Iterator nextIterator;
    public Continuation nextStep;

    @Override
    public final boolean hasNext() {
        while (true) {
            switch (state) {
                case NOT_READY:
                    break;
                case MANY_NOT_READY:
                    // In yieldAll mode every element of nextIterator is served before the producer
                    // is resumed. An exhausted iterator falls through to resuming it.
                    if (nextIterator.hasNext()) {
                        state = MANY_READY;
                        return true;
                    }
                    nextIterator = null;
                    break;
                case DONE:
                    return false;
                case READY:
                case MANY_READY:
                    return true;
                default:
                    throw exceptionalState();
            }
            // state stays FAILED while the producer runs. A reentrant hasNext, or a step that
            // neither yields nor completes, therefore loops into the default branch and throws
            // IllegalStateException.
            state = FAILED;
            Continuation step = nextStep;
            nextStep = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final Object next() {
        switch (state) {
            case NOT_READY:
            case MANY_NOT_READY:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // hasNext has now buffered something, so this call takes the READY or MANY_READY
                // branch.
                return next();
            case MANY_READY:
                state = MANY_NOT_READY;
                return nextIterator.next();
            case READY:
                state = NOT_READY;
                Object result = nextValue;
                nextValue = null;
                return result;
            default:
                throw exceptionalState();
        }
    }

    private RuntimeException exceptionalState() {
        if (state == DONE) {
            return new NoSuchElementException();
        }
        return new IllegalStateException("Unexpected state of the iterator: " + state);
    }

    @Override
    public final Object yield(Object value, Continuation continuation) {
        nextValue = value;
        state = READY;
        nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public final Object yieldAll(Iterator iterator, Continuation continuation) {
        // An empty iterator returns Unit without suspending, so the producer keeps running and no
        // empty MANY_READY state arises.
        if (!iterator.hasNext()) {
            return Unit.INSTANCE;
        }
        nextIterator = iterator;
        state = MANY_READY;
        nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public final Object emit(int value, Continuation continuation) {
        // The int is boxed and then treated like any other yielded value.
        return this.yield(value, continuation);
    }

    /** The producer completed: its result ends the iteration, or rethrows its failure. */
    @Override
    public final void resumeWith(Object result) {
        // A failed producer result is rethrown here, which happens inside the hasNext call that
        // resumed it.
        ResultKt.throwOnFailure(result);
        state = DONE;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
