/*
 * Base for the behaviour behind a text field's end icon, taking the layout, context and icon
 * button from its EndIconContainer. Every hook is a no-op or returns a default (0, null, false or
 * true), so a subclass overrides only what its mode needs. hideEndIcon is the one final method and
 * acts through the container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public final CheckableImageButton endIconView;
    public final Context context;
    public final EndIconContainer endLayout;
    public final TextInputLayout textInputLayout;

    /**
     * The container must already hold its TextInputLayout and end icon view, since both are copied
     * into final fields here and never refreshed.
     */
    public EndIconDelegate(EndIconContainer container) {
        this.textInputLayout = container.textInputLayout;
        this.endLayout = container;
        this.context = container.getContext();
        this.endIconView = container.endIconView;
    }

    public void initialize() {
    }

    public int getEndIconMode() {
        return 0;
    }

    public AccessibilityHelper createAccessibilityDelegate() {
        return null;
    }

    public int getEndIconRes() {
        return 0;
    }

    public boolean shouldTintIcon() {
        return false;
    }

    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return null;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusChangeListener() {
        return null;
    }

    public void setEditText(EditText editText) {
    }

    public void onInitializeAccessibilityNodeInfo(NodeInfoWrapper info) {
    }

    public void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    public void onStart() {
    }

    public void onIconChanged(boolean checked) {
    }

    public final void hideEndIcon() {
        this.endLayout.setEndIconVisible(false);
    }

    /**
     * Decided by subclass type, so only PasswordToggle subclasses report true.
     */
    public boolean usesPasswordToggle() {
        return this instanceof PasswordToggle;
    }

    /**
     * Accepts any value unless a subclass overrides it.
     */
    public boolean isIconSupported(int i) {
        return true;
    }

    public void onEditTextAttached() {
    }

    public void onAttach() {
    }
}
