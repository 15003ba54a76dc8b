package unnamed;

/** Work spec access on a WorkManager database, with its shared reset statement. */
public class WorkSpecStore {
    public final androidx.room.RoomDatabase database;
    public final ResetStatement resetStatement;

    public WorkSpecStore(androidx.room.RoomDatabase database) {
        this.database = database;
        this.resetStatement = new ResetStatement(database);
    }
}
