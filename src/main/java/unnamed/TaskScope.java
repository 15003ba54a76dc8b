package unnamed;

/** A coroutine scope tasks are launched in. */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
