package unnamed;

import android.text.Editable;
import android.widget.EditText;

import com.belnotia.audio.login.controller.ForgotPasswordActivity;

import java.util.List;

/**
 * One digit field of the reset code: keeps only its last typed character and moves the focus on
 * to the next field once it holds one (BackspaceFocusListener moves it back).
 */
public final class OtpTextWatcher extends AfterTextWatcher {
    public final int index;
    public final ForgotPasswordActivity activity;

    public OtpTextWatcher(int index, ForgotPasswordActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        List<EditText> fields = activity.getOtpFields();
        if (s.length() > 1) {
            // Replacing the text calls this watcher again with the single character.
            fields.get(index).setText(s.subSequence(s.length() - 1, s.length()));
            return;
        }
        if (s.length() == 1) {
            fields.get(index).setSelection(1);
            if (index + 1 < fields.size()) {
                fields.get(index + 1).requestFocus();
            }
        }
    }
}
