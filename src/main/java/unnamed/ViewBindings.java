/*
 * Holds direct references to the views of one inflated screen layout, with buttons, input fields,
 * text labels, frames and a Lottie loading animation, so that callers can reach them without
 * repeated lookups. Every field is final and is set once in the constructor, so the set of views
 * is fixed for the binding's lifetime. The class does no view logic of its own. It only groups the
 * references that other code reads.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewBindings {
    /**
     * No field is checked for null here; a null passed to the constructor stays null for the
     * binding's lifetime.
     */
    public final FrameLayout contentFrame;
    public final ConstraintLayout bodyLayout;
    public final ImageView closeButton;
    public final LinearLayout buttonRow;
    public final View dividerView;
    public final ImageView iconView;
    public final LottieAnimationView loadingAnimation;
    public final FrameLayout bottomFrame;
    public final FrameLayout extraFrame;
    public final EditText passwordInput;
    public final FrameLayout overlayFrame;
    public final TextView titleView;
    public final TextView subtitleView;
    public final EditText primaryInput;
    public final EditText confirmInput;
    public final EditText emailInput;
    public final FrameLayout progressFrame;
    public final TextView footerText;
    public final EditText nameInput;
    public final EditText secondaryInput;
    public final TextView hintView;
    public final EditText notesInput;
    public final LinearLayout contentColumn;
    public final LinearLayout actionRow;

    /**
     * Arguments are positional and do not follow the field order. Many share a type: seven
     * EditText, five TextView counted with the labels, and five FrameLayout. Swapping two
     * arguments of the same type still compiles and silently wires a field to the wrong view, so
     * keep any caller in this exact parameter order. The assignments below are grouped by field,
     * not by parameter, so check each name rather than its position.
     */
    public ViewBindings(
        FrameLayout rootFrame,
        FrameLayout bottomFrame,
        LinearLayout contentColumn,
        FrameLayout extraFrame,
        EditText nameInput,
        ImageView closeButton,
        TextView titleView,
        EditText notesInput,
        LinearLayout buttonRow,
        TextView subtitleView,
        ConstraintLayout bodyLayout,
        FrameLayout progressFrame,
        View dividerView,
        LottieAnimationView loadingAnimation,
        FrameLayout overlayFrame,
        EditText primaryInput,
        EditText secondaryInput,
        EditText emailInput,
        EditText passwordInput,
        FrameLayout contentFrame,
        EditText confirmInput,
        LinearLayout actionRow,
        ImageView iconView,
        TextView hintView,
        TextView footerText
    ) {
        this.contentFrame = contentFrame;
        this.bodyLayout = bodyLayout;
        this.closeButton = closeButton;
        this.buttonRow = buttonRow;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.loadingAnimation = loadingAnimation;
        this.bottomFrame = bottomFrame;
        this.extraFrame = extraFrame;
        this.passwordInput = passwordInput;
        this.overlayFrame = overlayFrame;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.primaryInput = primaryInput;
        this.confirmInput = confirmInput;
        this.emailInput = emailInput;
        this.progressFrame = progressFrame;
        this.footerText = footerText;
        this.nameInput = nameInput;
        this.secondaryInput = secondaryInput;
        this.hintView = hintView;
        this.notesInput = notesInput;
        this.contentColumn = contentColumn;
        this.actionRow = actionRow;
    }
}
