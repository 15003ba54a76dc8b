/*
 * Continuation for LoginActivity.performLogin that keeps an email and the last result between
 * suspensions. On resumption it stores the result, sets the sign bit of resumeLabel while keeping
 * its lower bits, and calls performLogin again with null arguments and itself as the continuation.
 */
package unnamed;

import com.belnotia.audio.login.controller.LoginActivity;

public final class LoginContinuation extends ContinuationImpl {
   public String email;
   public Object result;
   public final LoginActivity activity;
   public int resumeLabel;

   public LoginContinuation(LoginActivity activity, ContinuationImpl completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      int mode = LoginActivity.defaultMode;
      return this.activity.performLogin(null, null, this);
   }
}
