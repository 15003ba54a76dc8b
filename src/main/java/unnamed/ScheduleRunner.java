package unnamed;

/** Hands eligible work to the schedulers (see WorkScheduling.schedule). */
public final class ScheduleRunner extends WorkScheduling {
    private ScheduleRunner() {
    }
}
