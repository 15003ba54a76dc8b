/*
 * Builds the shared ObjectPool once at class initialization from the default TaskDispatcher and
 * PoolSettings.
 */
package unnamed;

public abstract class DefaultPools {
    public static final ObjectPool DEFAULT_POOL;

    static {
        PoolSettings factory = PoolSettings.DEFAULT;
        TaskDispatcher dispatcher = TaskDispatcher.DEFAULT;
        DEFAULT_POOL = new ObjectPool(dispatcher, factory);
    }
}
