/*
 * When backspace goes down in an empty OTP field, focus moves to the previous field in the
 * activity's list and clears it, so repeated backspaces walk back through the code.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.belnotia.audio.login.controller.ForgotPasswordActivity;

public final class BackspaceFocusListener implements View.OnKeyListener {
   public final EditText editText;
   public final int index;
   public final ForgotPasswordActivity activity;

   public BackspaceFocusListener(EditText editText, int index, ForgotPasswordActivity activity) {
      this.editText = editText;
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final boolean onKey(View v, int keyCode, KeyEvent event) {
      // 67 is KeyEvent.KEYCODE_DEL and 0 is ACTION_DOWN, so key-ups and other keys pass through
      // unconsumed.
      if (keyCode == 67 && event.getAction() == 0) {
         final CharSequence editable = this.editText.getText();
         if (editable == null || editable.length() == 0) {
            int idx = this.index;
            // The first field, index 0, has no predecessor, so the key falls through to the
            // default handling.
            if (idx > 0) {
               final EditText prev = (EditText) activity.getOtpFields().get(idx - 1);
               prev.requestFocus();
               prev.setText("");
               return true;
            }
         }
      }

      return false;
   }
}
