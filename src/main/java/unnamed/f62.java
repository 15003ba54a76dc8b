package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * The state of a blocking call that its job may interrupt (kotlinx's runInterruptible ThreadState),
 * an int at offset Il1: 0 working, 1 finished, 2 interrupting, 3 interrupted. Made on the thread
 * that runs the call; IlI is the handle of its registration on the job. Cancelling the job while
 * the call works interrupts that thread; l1l() ends the call.
 */
public final class f62 implements Function1<Throwable, Unit> {
    private static final int WORKING = 0;
    private static final int FINISHED = 1;
    private static final int INTERRUPTING = 2;
    private static final int INTERRUPTED = 3;
    public static final long Il1;

    static {
        try {
            Il1 = Unsafe2.unsafe.objectFieldOffset(f62.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state = WORKING;
    private final Thread targetThread = Thread.currentThread();
    public DisposableHandle IlI;

    public static void l1I(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** The call is over: a pending interrupt meant for it is cleared, the job registration dropped. */
    public void l1l() {
        while (true) {
            int current = state;
            switch (current) {
                case WORKING:
                    if (Unsafe2.unsafe.compareAndSwapInt(this, Il1, WORKING, FINISHED)) {
                        if (IlI != null) {
                            IlI.dispose();
                        }
                        return;
                    }
                    break;
                case INTERRUPTING:
                    // The job is interrupting this thread right now; wait for it to finish.
                    break;
                case INTERRUPTED:
                    Thread.interrupted();
                    return;
                default:
                    l1I(current);
            }
        }
    }

    /** The job is cancelling: interrupts the thread if the call still works. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            switch (current) {
                case WORKING:
                    if (Unsafe2.unsafe.compareAndSwapInt(this, Il1, WORKING, INTERRUPTING)) {
                        targetThread.interrupt();
                        state = INTERRUPTED;
                        return Unit.INSTANCE;
                    }
                    break;
                case FINISHED:
                case INTERRUPTING:
                case INTERRUPTED:
                    return Unit.INSTANCE;
                default:
                    l1I(current);
            }
        }
    }
}
