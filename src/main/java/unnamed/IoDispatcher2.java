/*
 * A shared dispatcher that hands every task to the scheduler of IoDispatcher.INSTANCE and ignores
 * the context argument.
 */
package unnamed;

public final class IoDispatcher2 extends Constants3 {
    public static final IoDispatcher2 instance = new IoDispatcher2();

    @Override
    public final Constants3 limitedParallelism(int parallelism) {
        FlowCollectHelper.checkParallelism(parallelism);
        // Requests at or above SchedulerLimits.maxParallelism return this same instance; smaller
        // ones go to the base implementation after validation.
        return parallelism >= SchedulerLimits.maxParallelism ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final void dispatch(Pipeline context, Runnable block) {
        IoDispatcher.INSTANCE.scheduler.dispatch(block, true, true);
    }

    @Override
    public final void dispatchYield(Pipeline context, Runnable block) {
        // Differs from dispatch only in the third scheduler flag.
        IoDispatcher.INSTANCE.scheduler.dispatch(block, true, false);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
