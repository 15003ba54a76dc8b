package unnamed;

/**
 * Starts and stops work: made with a token registry it tracks tokens for the command handler;
 * made with a processor it runs work on the task executor (ExecutionContext, typed loosely).
 */
public class WorkLaunchHelper {
    public final TokenRegistry tokens;
    public final WorkProcessor processor;
    public final Object taskExecutor;

    public WorkLaunchHelper(TokenRegistry tokens) {
        this.tokens = tokens;
        this.processor = null;
        this.taskExecutor = null;
    }

    public WorkLaunchHelper(WorkProcessor processor, Object taskExecutor) {
        this.tokens = null;
        this.processor = processor;
        this.taskExecutor = taskExecutor;
    }
}
