/*
 * Settings action whose kind picks the behavior. Kind 0 refreshes the fragment's settings. Kind 1
 * signs the user out, shows a short toast, logs the sign-out confirmation and refreshes. Any other
 * value logs the delete-account confirmation and launches an InitialLoadSuspend coroutine in the
 * fragment's lifecycle scope. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.widget.Toast;

import com.belnotia.audiobook.R;

public final class SignOutAction implements Listener {
   public final int kind;
   public final SettingsFragment owner;

   @Override
   public final Object invoke() {
      EmptyParams params = EmptyParams.EMPTY_MAP;
      Unit result;
      SettingsFragment fragment;
      switch(this.kind) {
         case 0:
            fragment = this.owner;
            fragment.refreshSettings();
            result = Unit.INSTANCE;
            break;
         case 1:
            UserSession.signOut();
            fragment = this.owner;
            // Duration 0 is Toast.LENGTH_SHORT; requireContext throws if the fragment is not
            // attached to a context at this point.
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.Signed_out_successfully), 0).show();
            DebugLogger logger = DebugLogger.INSTANCE;
            DebugLogger.log("profile-signout_confirm", "click", params);
            // Refresh runs only after signOut and the log call have returned.
            fragment.refreshSettings();
            result = Unit.INSTANCE;
            break;
         default:
            logger = DebugLogger.INSTANCE;
            DebugLogger.log("profile_deleteaccount_comfirm", "click", params);
            // Unlike the other two branches, this one does not call refreshSettings itself.
            CommonUtilsKt.launch(LifecycleScope.getLifecycleScope(this.owner), null, null, new InitialLoadSuspend(this.owner, null, 11), 3);
            result = Unit.INSTANCE;
      }

      return result;
   }

   public SignOutAction(SettingsFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
}
