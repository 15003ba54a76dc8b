/*
 * Delayer whose execute calls ll on the stored task and then always throws TaskStateException, so
 * it never returns normally.
 */
package unnamed;

public final class ThrowingTask extends Delayer {
    public final e31 task;

    public ThrowingTask(e31 snapshot) {
        this.task = snapshot;
    }

    @Override
    public final void execute() {
        try {
            this.task.ll();
            throw new TaskStateException();
        } catch (Throwable th) {
            // Any throwable, including the TaskStateException above, escapes unchanged, without
            // being wrapped or declared.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
