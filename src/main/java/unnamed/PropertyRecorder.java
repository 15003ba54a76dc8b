package unnamed;

/** Records a user property set by origin ("app" or "auto") at a time (wall clock). */
public interface PropertyRecorder {
    void recordProperty(long timeMillis, Object value, String origin, String name);
}
