/*
 * Sends each uncaught exception on a thread to the error reporter of its owning transaction's
 * host, tagged with the thread name given at construction.
 */
package unnamed;

public final class CrashLogger implements Thread.UncaughtExceptionHandler {
    public final Transaction owner;
    public final String threadName;

    public CrashLogger(Transaction owner, String threadName) {
        this.owner = owner;
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable e) {
        ReportDispatcher dispatcher = ((ControllerHost) this.owner.host).dispatcher;
        ControllerHost.checkInitialized(dispatcher);
        dispatcher.errorReporter.report(e, this.threadName);
    }
}
