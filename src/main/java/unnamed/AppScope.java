package unnamed;

/** The application-wide coroutine scope. */
public interface AppScope extends kotlinx.coroutines.CoroutineScope {
    AppScope instance = LifecycleScope.APP;
}
