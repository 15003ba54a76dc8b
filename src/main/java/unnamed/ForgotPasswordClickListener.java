/*
 * Handles the buttons of the forgot-password screen, with mode picking which one. Mode 0 steps
 * back, and mode 1 validates the input of the activity's current step and then calls
 * requestPasswordReset. The other modes flip the visibility of the new or the confirming password
 * field. Mode 1 writes the values it reads into the activity's email and otpCode fields; when
 * validation fails it shows a short toast or calls showError instead.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.belnotia.audio.login.controller.ForgotPasswordActivity;
import com.belnotia.audiobook.R;

/**
 * Click handler for the forgot-password screen; {@code mode} selects which button it serves.
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 is back, 1 is the primary button, 2 is the new-password toggle, and
     * any other value is the confirm-password toggle.
     */
    public final int mode;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(int mode, ForgotPasswordActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        ForgotPasswordActivity it = this.activity;
        ForgotPasswordBinding binding;
        switch (i) {
            case 0:
                it.goToPreviousStep();
                return;
            case 1: {
                // Primary button: behaviour depends on the current step (email, code, new password)
                int ordinal = it.step.ordinal();
                // Branches on the enum's declaration order, so reordering the step constants
                // silently changes which validation runs.
                if (ordinal == 0) {
                    binding = it.binding;
                    if (binding == null) {
                        // throw null only marks the path as ending for the compiler; if
                        // throwUninitialized ever returned, it would throw NullPointerException.
                        PropertyChecks.throwUninitialized("binding");
                        throw null;
                    }
                    Editable text = binding.emailInput.getText();
                    String email = text != null ? text.toString() : null;
                    // Null text becomes an empty string, and the trimmed value is stored even when
                    // blank; for example "  a@b " is kept as "a@b".
                    it.email = StringsJVM.trim(email != null ? email : "").toString();
                    if (StringsJVM.isBlank(it.email)) {
                        Toast.makeText(it, R.string.forgot_error_fill_required, 0).show();
                    } else {
                        // Both arguments are null at the email and code steps; only the password
                        // step passes real values.
                        it.requestPasswordReset(null, null);
                    }
                } else if (ordinal == 1) {
                    String str = CollectionExtensions.joinToString(it.getOtpFields(), "", null, null, new MappingFunction(8), 30);
                    StringBuilder sb = new StringBuilder();
                    // Example: a joined "1 2x34 5" filters to "12345" and the next step cuts it to
                    // "1234", so the request goes out; with only "12" the code is still stored,
                    // but a toast is shown instead.
                    for (int i2 = 0; i2 < str.length(); i2++) {
                        char charAt = str.charAt(i2);
                        if (Character.isDigit(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    // Keep at most the first four digits
                    int length = sb.length();
                    String code = sb.subSequence(0, 4 <= length ? 4 : length).toString();
                    // otpCode is updated before the length check, so a short code still replaces
                    // the previous one.
                    it.otpCode = code;
                    if (code.length() == 4) {
                        it.requestPasswordReset(null, null);
                    } else {
                        Toast.makeText(it, R.string.forgot_error_fill_required, 0).show();
                    }
                } else if (ordinal == 2) {
                    binding = it.binding;
                    if (binding == null) {
                        PropertyChecks.throwUninitialized("binding");
                        throw null;
                    }
                    Editable text2 = binding.passwordInput.getText();
                    String password = text2 != null ? text2.toString() : null;
                    if (password == null) {
                        password = "";
                    }
                    binding = it.binding;
                    if (binding == null) {
                        PropertyChecks.throwUninitialized("binding");
                        throw null;
                    }
                    Editable text3 = binding.confirmPasswordInput.getText();
                    String confirmPassword = null;
                    if (text3 != null) {
                        confirmPassword = text3.toString();
                    }
                    if (confirmPassword == null) {
                        confirmPassword = "";
                    }
                    // Blankness is tested, but the values are compared untrimmed, so " secret" and
                    // "secret" count as a mismatch and reach showError rather than the toast.
                    if (!StringsJVM.isBlank(password) && !StringsJVM.isBlank(confirmPassword)) {
                        if (password.length() > 0 && password.equals(confirmPassword)) {
                            it.requestPasswordReset(password, confirmPassword);
                        } else {
                            it.showError(it.getString(R.string.forgot_error_passwords_mismatch));
                        }
                    } else {
                        Toast.makeText(it, R.string.forgot_error_fill_required, 0).show();
                    }
                } else {
                    // Reached only if the step enum gains a constant beyond the three handled
                    // here.
                    Assertions.noBranchMatched();
                }
                return;
            }
            case 2: {
                // The flag is flipped before the binding check, and its new value decides how
                // togglePasswordVisibility treats the field and binding.passwordToggle.
                it.passwordVisible = !it.passwordVisible;
                binding = it.binding;
                if (binding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                EditText editText = binding.passwordInput;
                if (binding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                ForgotPasswordActivity.togglePasswordVisibility(editText, binding.passwordToggle, it.passwordVisible);
                return;
            }
            default: {
                // Mirrors the mode 2 branch for the confirm field, with its own flag so the two
                // fields toggle independently.
                it.confirmPasswordVisible = !it.confirmPasswordVisible;
                binding = it.binding;
                if (binding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                EditText editText2 = binding.confirmPasswordInput;
                if (binding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                ForgotPasswordActivity.togglePasswordVisibility(editText2, binding.confirmPasswordToggle, it.confirmPasswordVisible);
                return;
            }
        }
    }
}
