/*
 * Continuation for KindedFactory.reportLogs. On resumption it keeps the result, sets the top bit
 * of state and calls reportLogs again with itself, returning the suspension marker as is and
 * wrapping any other outcome.
 */
package unnamed;

public final class KindedFactoryContinuation
extends ContinuationImpl {
  public Object result;
  public final KindedFactory owner;
  public int state;

  public KindedFactoryContinuation(KindedFactory kindedFactory, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.owner = kindedFactory;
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
