package unnamed;

/** The lock a serialized session run holds (kept by FlowContinuation while it waits). */
public interface SessionCollector extends kotlinx.coroutines.sync.Mutex {
}
