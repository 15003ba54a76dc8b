package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Owner of a LabelAccessibilityDelegate: the text field whose EditText labels the host view.
 */
public class LabelHost {
    public final TextInputLayout inputLayout;

    public LabelHost(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }
}
