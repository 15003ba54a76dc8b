package unnamed;

/**
 * The reader's read-progress saver. Its one step (store the chapter's progress ratio at most every
 * two seconds, never lowering it) is inlined in ProgressUpdateTask, which only checks that the
 * saver exists; kind is the value the fragment creates it with.
 */
public final class RequestQueue {
    public final int kind;

    public RequestQueue(int kind) {
        this.kind = kind;
    }
}
