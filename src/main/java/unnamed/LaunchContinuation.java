/*
 * Holds the resume state for AppRepository.logout. On resumption it stores the result, sets the
 * sign bit of resumeLabel, and calls logout again with itself as the continuation.
 */
package unnamed;

/** Continuation state for a suspending call. */
public final class LaunchContinuation extends SuspendFrame {
  public int resumeLabel;
  public Object result;
  public final AppRepository owner;

  public LaunchContinuation(AppRepository owner, SuspendFrame $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object $result) {
    this.result = $result;
    this.resumeLabel |= Integer.MIN_VALUE;
    return owner.logout(this);
  }
}
