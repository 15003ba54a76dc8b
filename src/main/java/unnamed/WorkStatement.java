package unnamed;

/** Marks one work spec (bound id) cancelled. */
public class WorkStatement extends SharedStatement {
    public WorkStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "UPDATE workspec SET state=5 WHERE id=?";
    }
}
