package unnamed;

/** A queued measurement call; onFailure answers its caller when the call cannot run. */
public abstract class ServiceTask implements Runnable {
    public final MeasurementRuntime runtime;
    public final boolean reportErrors;
    public final long timestamp = System.currentTimeMillis();

    public ServiceTask(MeasurementRuntime runtime, boolean reportErrors) {
        this.runtime = runtime;
        this.reportErrors = reportErrors;
    }

    public void onFailure() {
    }
}
