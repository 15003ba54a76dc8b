package unnamed;

/** A work spec whose constraints are tracked: its id and its constraints (WorkManager WorkSpec). */
public final class WorkItem {
    public final String id;
    public final Constraints constraints;

    public WorkItem(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
