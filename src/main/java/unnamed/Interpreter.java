package unnamed;

/**
 * The behaviour-log DAO handed out by LogDatabase.logDao(): the database it works on and the
 * insert statement for log_entries (ActivityFactory kind 2).
 */
public final class Interpreter {
    public RoomDatabase database;
    public ActivityFactory factory;

    public Interpreter() {
    }
}
