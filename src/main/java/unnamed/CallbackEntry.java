/*
 * Immutable pair of a WidgetSession and a CallbackExecutor, stored as an entry in a
 * WidgetStateHolder's listeners collection.
 */
package unnamed;

public final class CallbackEntry {
    public final WidgetSession session;
    public final CallbackExecutor executor;

    public CallbackEntry(WidgetSession workSpec, CallbackExecutor executor) {
        this.session = workSpec;
        this.executor = executor;
    }
}
