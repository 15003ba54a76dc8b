package unnamed;

/** The in-app measurement SDK: the measurement API it calls. */
public class MeasurementRuntime {
    public final MeasurementApi api;

    public MeasurementRuntime(MeasurementApi api) {
        this.api = api;
    }
}
