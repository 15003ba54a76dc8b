package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** Password end icon of a text field: a click (ClickAction kind 11) shows or hides the password. */
public final class PasswordToggle extends EndIconDelegate {
    public EditText passwordField;

    public PasswordToggle(EndIconContainer container) {
        super(container);
    }

    @Override
    public int getEndIconMode() {
        return 1;
    }

    @Override
    public View.OnClickListener getOnIconClickListener() {
        return new ClickAction(11, this);
    }

    @Override
    public void setEditText(EditText editText) {
        this.passwordField = editText;
        updateToggleIcon();
    }

    /** The icon is checked while the password shows in plain text. */
    public void updateToggleIcon() {
        boolean hidden = passwordField != null
                && passwordField.getTransformationMethod() instanceof PasswordTransformationMethod;
        endIconView.setChecked(!hidden);
    }
}
