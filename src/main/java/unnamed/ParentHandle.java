package unnamed;

/** The event loop a blocking coroutine runs its tasks on while its thread is parked (kotlinx EventLoop). */
public abstract class ParentHandle extends kotlinx.coroutines.EventLoop {
}
