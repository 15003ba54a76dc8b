package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs measurement tasks one at a time on a background thread. */
public final class AnalyticsInternal extends MeasurementRuntime {
    public final MeasurementService service;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public AnalyticsInternal(MeasurementApi api, MeasurementService service) {
        super(api);
        this.service = service;
    }

    public final void enqueue(ServiceTask task) {
        executor.execute(task);
    }
}
