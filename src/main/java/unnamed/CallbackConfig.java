package unnamed;

/** Options passed along with a task callback executor. */
public final class CallbackConfig {
}
