package unnamed;

/** A measurement task whose work is execute(); a throwing execute() ends in onFailure(). */
public abstract class AnalyticsTaskBase extends ServiceTask {
    public AnalyticsTaskBase(AnalyticsInternal analytics, boolean reportErrors) {
        super(analytics, reportErrors);
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            onFailure();
        }
    }
}
