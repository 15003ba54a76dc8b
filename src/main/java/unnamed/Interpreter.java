package unnamed;

/**
 * The behaviour-log DAO handed out by LogDatabase.logDao(): the database it works on and the
 * insert statement for log_entries (ActivityFactory kind 2).
 * Merged with the map-entry field types of a message map (first is the key type, second the
 * value type) and the measurement scripts' evaluator.
 */
public final class Interpreter {
    public RoomDatabase database;
    public ActivityFactory factory;
    public final Object first;
    public final Object second;

    public Interpreter() {
        this.first = null;
        this.second = null;
    }

    public Interpreter(FieldType keyType, FieldType valueType) {
        this.first = keyType;
        this.second = valueType;
    }

    /**
     * Evaluates a script value in the given scope. The values this app's scripts carry (numbers,
     * strings, arrays, objects, functions) are already evaluated and stand for themselves; null
     * reads as undefined.
     */
    public JsValue evaluate(ExecutionContext context, JsValue value) {
        return value == null ? JsValue.UNDEFINED : value;
    }
}
