/*
 * Continuation for DebugLogger.reportLogs. invokeSuspend stores the resumed result, sets the top
 * bit of state and calls reportLogs again with itself, wrapping any non-suspended outcome in
 * WrappedResult.
 */
package unnamed;

public final class DebugLoggerContinuation
extends ContinuationImpl {
  public Object result;
  public final DebugLogger owner;
  public int state;

  public DebugLoggerContinuation(DebugLogger debugLogger, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.owner = debugLogger;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    this.state |= Integer.MIN_VALUE;
    Object outcome = this.owner.reportLogs(null, this);
    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return outcome;
    }
    return new WrappedResult(outcome);
  }
}
