/*
 * Callback that passes its fixed enabled flag to onToggled of the ResultSink it receives; any
 * other argument type throws ClassCastException.
 */
package unnamed;

public final class ToggleAction implements ValueCallback {
    public final boolean enabled;

    public ToggleAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        boolean enabled = this.enabled;
        ((ResultSink) obj).onToggled(enabled);
    }
}
