package unnamed;

/** Marks one work spec (bound id) cancelled. */
public class WorkStatement extends SharedStatement {
    public WorkStatement(androidx.room.RoomDatabase database) {
        super(database, "UPDATE workspec SET state=5 WHERE id=?");
    }
}
