package unnamed;

/** Clears the schedule-requested time of all unfinished work, so it is scheduled again. */
public class ResetStatement extends SharedStatement {
    public ResetStatement(androidx.room.RoomDatabase database) {
        super(database, "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
    }
}
