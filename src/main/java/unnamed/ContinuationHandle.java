package unnamed;

/** A coroutine waiting on a ContinuationOwner's lock, with the owner it locks for; no members are called through it. */
public interface ContinuationHandle {
}
