package unnamed;

/** The settings store as the callers that hold it under this name see it. */
public interface PrefStore extends KeyValueStore {
}
