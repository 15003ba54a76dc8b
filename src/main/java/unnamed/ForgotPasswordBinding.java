/*
 * Holds the views of a three-step forgot-password layout (email, code, new password) plus a
 * loading overlay. The constructor stores each view, then assigns the same objects again to alias
 * fields, so two field names can reach one view. All fields are final, and nothing here looks
 * views up; callers pass them in. A change to an original field's type or parameter order must
 * keep its alias fields in step.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class ForgotPasswordBinding implements ViewBinding {
    /**
     * Outermost view of the layout; getRoot returns it, and progressFrame is the same object.
     */
    public final android.widget.FrameLayout root;
    public final android.widget.FrameLayout backButton;
    public final android.widget.LinearLayout codeStep;
    public final android.widget.FrameLayout confirmPasswordField;
    public final android.widget.EditText confirmPasswordInput;
    public final android.widget.ImageView confirmPasswordToggle;
    public final android.widget.TextView continueButton;
    public final android.widget.EditText emailInput;
    public final android.widget.LinearLayout emailStep;
    public final android.widget.TextView errorText;
    public final androidx.constraintlayout.widget.ConstraintLayout forgotContent;
    /**
     * A separate FrameLayout parameter from root; no alias points to it.
     */
    public final android.widget.FrameLayout forgotRoot;
    /**
     * Typed only as View, so nothing beyond View methods is available on it.
     */
    public final android.view.View heroFade;
    /**
     * Lottie animation view inside the loading overlay group.
     */
    public final com.airbnb.lottie.LottieAnimationView loadingLottie;
    public final android.widget.FrameLayout loadingOverlay;
    /**
     * The four code digits are separate inputs. otpDigit1 also has two aliases, firstInput and
     * primaryInput.
     */
    public final android.widget.EditText otpDigit1;
    public final android.widget.EditText otpDigit2;
    public final android.widget.EditText otpDigit3;
    public final android.widget.EditText otpDigit4;
    public final android.widget.FrameLayout passwordField;
    public final android.widget.EditText passwordInput;
    public final android.widget.LinearLayout passwordStep;
    public final android.widget.ImageView passwordToggle;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    // The views again, under the names ForgotPasswordActivity reads (alias = layout view).
    public final android.widget.FrameLayout progressFrame;
    /**
     * Same object as titleText.
     */
    public final android.widget.TextView footerText;
    /**
     * Same object as subtitleText.
     */
    public final android.widget.TextView hintView;
    /**
     * Same object as emailInput.
     */
    public final android.widget.EditText notesInput;
    /**
     * Same object as passwordInput, not confirmPasswordInput.
     */
    public final android.widget.EditText confirmInput;
    /**
     * Same object as passwordToggle.
     */
    public final android.widget.ImageView iconView;
    /**
     * Same object as confirmPasswordInput.
     */
    public final android.widget.EditText nameInput;
    /**
     * Same object as confirmPasswordToggle.
     */
    public final android.widget.ImageView closeButton;
    /**
     * Same object as continueButton.
     */
    public final android.widget.TextView titleView;
    /**
     * Same object as backButton.
     */
    public final android.widget.FrameLayout bottomFrame;
    /**
     * Same object as emailStep.
     */
    public final android.widget.LinearLayout buttonRow;
    /**
     * Same object as codeStep.
     */
    public final android.widget.LinearLayout contentColumn;
    /**
     * Same object as passwordStep.
     */
    public final android.widget.LinearLayout actionRow;
    /**
     * Same object as otpDigit1, like firstInput.
     */
    public final android.widget.EditText primaryInput;
    /**
     * Same object as passwordField.
     */
    public final android.widget.FrameLayout extraFrame;
    /**
     * Same object as confirmPasswordField.
     */
    public final android.widget.FrameLayout contentFrame;
    /**
     * Same object as errorText.
     */
    public final android.widget.TextView subtitleView;
    /**
     * Same object as loadingOverlay.
     */
    public final android.widget.FrameLayout overlayFrame;
    /** The otpDigit1 view, under the name its callers read. */
    public final android.widget.EditText firstInput;
    /** The otpDigit2 view, under the name its callers read. */
    public final android.widget.EditText secondInput;
    /** The otpDigit3 view, under the name its callers read. */
    public final android.widget.EditText thirdInput;
    /** The otpDigit4 view, under the name its callers read. */
    public final android.widget.EditText fourthInput;

    /**
     * Arguments are positional, and several share a type (seven FrameLayouts, five EditTexts and a
     * few others). Swapping two of the same type still compiles but binds the wrong views.
     */
    public ForgotPasswordBinding(android.widget.FrameLayout root, android.widget.FrameLayout backButton, android.widget.LinearLayout codeStep, android.widget.FrameLayout confirmPasswordField, android.widget.EditText confirmPasswordInput, android.widget.ImageView confirmPasswordToggle, android.widget.TextView continueButton, android.widget.EditText emailInput, android.widget.LinearLayout emailStep, android.widget.TextView errorText, androidx.constraintlayout.widget.ConstraintLayout forgotContent, android.widget.FrameLayout forgotRoot, android.view.View heroFade, com.airbnb.lottie.LottieAnimationView loadingLottie, android.widget.FrameLayout loadingOverlay, android.widget.EditText otpDigit1, android.widget.EditText otpDigit2, android.widget.EditText otpDigit3, android.widget.EditText otpDigit4, android.widget.FrameLayout passwordField, android.widget.EditText passwordInput, android.widget.LinearLayout passwordStep, android.widget.ImageView passwordToggle, android.widget.TextView subtitleText, android.widget.TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.codeStep = codeStep;
        this.confirmPasswordField = confirmPasswordField;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordToggle = confirmPasswordToggle;
        this.continueButton = continueButton;
        this.emailInput = emailInput;
        this.emailStep = emailStep;
        this.errorText = errorText;
        this.forgotContent = forgotContent;
        this.forgotRoot = forgotRoot;
        this.heroFade = heroFade;
        this.loadingLottie = loadingLottie;
        this.loadingOverlay = loadingOverlay;
        this.otpDigit1 = otpDigit1;
        this.otpDigit2 = otpDigit2;
        this.otpDigit3 = otpDigit3;
        this.otpDigit4 = otpDigit4;
        this.passwordField = passwordField;
        this.passwordInput = passwordInput;
        this.passwordStep = passwordStep;
        this.passwordToggle = passwordToggle;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // Aliases are set from the parameters, so each alias is the same object as its original
        // field.
        this.firstInput = otpDigit1;
        this.secondInput = otpDigit2;
        this.thirdInput = otpDigit3;
        this.fourthInput = otpDigit4;
        this.progressFrame = root;
        this.footerText = titleText;
        this.hintView = subtitleText;
        this.notesInput = emailInput;
        this.confirmInput = passwordInput;
        this.iconView = passwordToggle;
        this.nameInput = confirmPasswordInput;
        this.closeButton = confirmPasswordToggle;
        this.titleView = continueButton;
        this.bottomFrame = backButton;
        this.buttonRow = emailStep;
        this.contentColumn = codeStep;
        this.actionRow = passwordStep;
        this.primaryInput = otpDigit1;
        this.extraFrame = passwordField;
        this.contentFrame = confirmPasswordField;
        this.subtitleView = errorText;
        this.overlayFrame = loadingOverlay;
    }

    @Override
    public android.view.View getRoot() {
        // Returns the first constructor argument.
        return root;
    }
}
