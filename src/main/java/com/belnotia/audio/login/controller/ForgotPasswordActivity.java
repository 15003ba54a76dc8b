/*
 * Runs a three-step password recovery screen: enter an email, enter the digits of a code sent to
 * it, then set a new password. onCreate looks up every required view, stops with an error naming
 * the first missing one, and otherwise wires fonts, click, text and key listeners, and a
 * back-press callback. It then pre-fills the email from the "extra_email" intent extra. The step
 * field drives updateStepUi, which shows one panel per step. goToPreviousStep moves back or
 * finishes the activity, and requestPasswordReset shows a loading overlay and starts a
 * GlanceCoroutine with the current step, email and code. Every method after onCreate needs binding
 * to be set.
 */
package com.belnotia.audio.login.controller;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.belnotia.audiobook.R;

import java.util.Iterator;
import java.util.List;

import unnamed.ActionDispatcher2;
import unnamed.Assertions;
import unnamed.BackgroundTask;
import unnamed.BackspaceFocusListener;
import unnamed.BaseActivity;
import unnamed.CoroutineBuilders;
import unnamed.EdgeToEdgeUtils;
import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.ForgotPasswordClickListener;
import unnamed.ForgotPasswordStep;
import unnamed.GlanceCoroutine;
import unnamed.GuideState;
import unnamed.LifecycleScope;
import unnamed.NotifyCallback;
import unnamed.OtpTextWatcher;
import unnamed.SharedInstances;
import unnamed.StringUtils;
import unnamed.SynchronizedLazy;
import unnamed.TypedHolder;
import unnamed.ViewBinder;
import unnamed.ForgotPasswordBinding;
import unnamed.ViewInsets;

/**
 * A login-flow activity whose state lives in public mutable fields (step, email, otpCode,
 * visibility flags), so helper listeners built with a reference to this can read and change them.
 */
public final class ForgotPasswordActivity extends BaseActivity {

    public static final int START_INDEX = 0;
    /**
     * Null until onCreate finds all required views. Each method re-reads it and calls
     * GuideState.throwUninitialized("binding") when it is null, so no method may run before
     * onCreate has assigned it.
     */
    public ForgotPasswordBinding binding;
    public final TypedHolder scope = new TypedHolder(SharedInstances.createShared());

    /**
     * Java's default false leaves the field it governs masked in onCreate (input type 129 and the
     * hide-eye icon).
     */
    public boolean passwordVisible;
    public boolean confirmPasswordVisible;
    /**
     * Created and registered in onCreate. requestPasswordReset disables it, and it throws via
     * GuideState if that method runs before the callback exists.
     */
    public NotifyCallback backCallback;

    /**
     * The ordinal switches below treat 0, 1 and 2 as the email, code and password steps, so they
     * depend on the enum keeping that declaration order.
     */
    public ForgotPasswordStep step = ForgotPasswordStep.VERIFY_EMAIL;
    /**
     * Stays empty unless the intent supplies a non-blank email. While it is empty, updateStepUi
     * leaves the email input's text alone.
     */
    public String email = "";
    /**
     * Cleared to "" by goToPreviousStep whenever it moves back to a step.
     */
    public String otpCode = "";

    /**
     * Computed once on first getValue() and then reused. In onCreate the first read happens after
     * binding has been assigned.
     */
    public final SynchronizedLazy otpFields = new SynchronizedLazy(new BackgroundTask(8, this));

    /**
     * Builds and checks the view binding, attaches the layout, then configures the views in order:
     * insets, fonts, click listeners, code-box listeners, password masking, back handling, email
     * prefill, and finally the first step's UI.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeUtils.applyEdgeToEdge(getWindow());
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; the view only becomes the content after every
        // required child is found.
        View rootView = layoutInflater.inflate(R.layout.activity_forgot_password, null, false);

        // Every child view is required; the id of the first missing one is reported below.
        int missingId = R.id.backButton;
        // Stays null if any lookup breaks out of the labeled block. Because missingId is updated
        // before each lookup, it then names the view that was absent, e.g. R.id.emailInput when
        // that input is missing.
        ForgotPasswordBinding bindings = null;
        // A labeled block so that any "break bind" jumps straight past the binding constructor to
        // the null check below.
        bind:
        {
            FrameLayout backButton = (FrameLayout) ViewBinder.findChildViewById(rootView, R.id.backButton);
            if (backButton == null) break bind;
            missingId = R.id.codeStep;
            LinearLayout codeStep = (LinearLayout) ViewBinder.findChildViewById(rootView, R.id.codeStep);
            if (codeStep == null) break bind;
            missingId = R.id.confirmPasswordField;
            FrameLayout confirmPasswordField = (FrameLayout) ViewBinder.findChildViewById(rootView,
                    R.id.confirmPasswordField);
            if (confirmPasswordField == null) break bind;
            missingId = R.id.confirmPasswordInput;
            EditText confirmPasswordInput = (EditText) ViewBinder.findChildViewById(rootView,
                    R.id.confirmPasswordInput);
            if (confirmPasswordInput == null) break bind;
            missingId = R.id.confirmPasswordToggle;
            ImageView confirmPasswordToggle = (ImageView) ViewBinder.findChildViewById(rootView,
                    R.id.confirmPasswordToggle);
            if (confirmPasswordToggle == null) break bind;
            missingId = R.id.continueButton;
            TextView continueButton = (TextView) ViewBinder.findChildViewById(rootView, R.id.continueButton);
            if (continueButton == null) break bind;
            missingId = R.id.emailInput;
            EditText emailInput = (EditText) ViewBinder.findChildViewById(rootView, R.id.emailInput);
            if (emailInput == null) break bind;
            missingId = R.id.emailStep;
            LinearLayout emailStep = (LinearLayout) ViewBinder.findChildViewById(rootView, R.id.emailStep);
            if (emailStep == null) break bind;
            missingId = R.id.errorText;
            TextView errorText = (TextView) ViewBinder.findChildViewById(rootView, R.id.errorText);
            if (errorText == null) break bind;
            missingId = R.id.forgotContent;
            ConstraintLayout forgotContent = (ConstraintLayout) ViewBinder.findChildViewById(rootView,
                    R.id.forgotContent);
            if (forgotContent == null) break bind;
            // The layout root must be a FrameLayout or this cast fails. It is passed to
            // ForgotPasswordBinding twice.
            FrameLayout root = (FrameLayout) rootView;
            missingId = R.id.heroBottomGuide;
            // This guideline, and later heroImage and titleTopGuide, are only checked for presence
            // and are not passed to the binding.
            if ((Guideline) ViewBinder.findChildViewById(rootView, R.id.heroBottomGuide) == null) break bind;
            missingId = R.id.heroFade;
            View heroFade = ViewBinder.findChildViewById(rootView, R.id.heroFade);
            if (heroFade == null) break bind;
            missingId = R.id.heroImage;
            if ((ImageView) ViewBinder.findChildViewById(rootView, R.id.heroImage) == null) break bind;
            missingId = R.id.loadingLottie;
            LottieAnimationView loadingLottie = (LottieAnimationView) ViewBinder.findChildViewById(rootView,
                    R.id.loadingLottie);
            if (loadingLottie == null) break bind;
            missingId = R.id.loadingOverlay;
            FrameLayout loadingOverlay = (FrameLayout) ViewBinder.findChildViewById(rootView, R.id.loadingOverlay);
            if (loadingOverlay == null) break bind;
            missingId = R.id.otpDigit1;
            EditText otpDigit1 = (EditText) ViewBinder.findChildViewById(rootView, R.id.otpDigit1);
            if (otpDigit1 == null) break bind;
            missingId = R.id.otpDigit2;
            EditText otpDigit2 = (EditText) ViewBinder.findChildViewById(rootView, R.id.otpDigit2);
            if (otpDigit2 == null) break bind;
            missingId = R.id.otpDigit3;
            EditText otpDigit3 = (EditText) ViewBinder.findChildViewById(rootView, R.id.otpDigit3);
            if (otpDigit3 == null) break bind;
            missingId = R.id.otpDigit4;
            EditText otpDigit4 = (EditText) ViewBinder.findChildViewById(rootView, R.id.otpDigit4);
            if (otpDigit4 == null) break bind;
            missingId = R.id.passwordField;
            FrameLayout passwordField = (FrameLayout) ViewBinder.findChildViewById(rootView, R.id.passwordField);
            if (passwordField == null) break bind;
            missingId = R.id.passwordInput;
            EditText passwordInput = (EditText) ViewBinder.findChildViewById(rootView, R.id.passwordInput);
            if (passwordInput == null) break bind;
            missingId = R.id.passwordStep;
            LinearLayout passwordStep = (LinearLayout) ViewBinder.findChildViewById(rootView, R.id.passwordStep);
            if (passwordStep == null) break bind;
            missingId = R.id.passwordToggle;
            ImageView passwordToggle = (ImageView) ViewBinder.findChildViewById(rootView, R.id.passwordToggle);
            if (passwordToggle == null) break bind;
            missingId = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBinder.findChildViewById(rootView, R.id.subtitleText);
            if (subtitleText == null) break bind;
            missingId = R.id.titleText;
            TextView titleText = (TextView) ViewBinder.findChildViewById(rootView, R.id.titleText);
            if (titleText == null) break bind;
            missingId = R.id.titleTopGuide;
            if ((Guideline) ViewBinder.findChildViewById(rootView, R.id.titleTopGuide) == null) break bind;
            // Arguments are positional and must follow the binding constructor's parameter order;
            // root fills both the first and the twelfth slot.
            bindings = new ForgotPasswordBinding(root, backButton, codeStep,
                    confirmPasswordField, confirmPasswordInput, confirmPasswordToggle, continueButton, emailInput,
                    emailStep, errorText, forgotContent, root, heroFade,
                    loadingLottie, loadingOverlay, otpDigit1, otpDigit2, otpDigit3,
                    otpDigit4, passwordField, passwordInput, passwordStep, passwordToggle,
                    subtitleText, titleText);
        }
        // getResourceName turns the int id into its readable resource name for the message. The
        // return keeps setContentView and all later setup from running without views.
        if (bindings == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            return;
        }

        this.binding = bindings;
        // Done only after binding succeeded, so the screen never shows a layout whose binding is
        // missing.
        setContentView(rootView);

        // The null check is repeated after every read of the field; throw null ends the branch
        // even if the helper were to return.
        ForgotPasswordBinding views = this.binding;
        if (views == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        ViewInsets.setInsetsListener(views.progressFrame,
                new ActionDispatcher2(21, this));

        // Custom fonts are applied only when FontLoader reports its assets are set; otherwise
        // every view keeps the typeface from the layout. footerText is the only one given the bold
        // face.
        if (FontLoader.isAssetsSet()) {
            views = this.binding;
            if (views == null) {
                GuideState.throwUninitialized("binding");
                throw null;
            }

            views.footerText.setTypeface(FontLoader.getBoldTypeface());
            views = this.binding;
            if (views == null) {
                GuideState.throwUninitialized("binding");
                throw null;
            }

            views.hintView.setTypeface(FontLoader.getRegularTypeface());
            views = this.binding;
            if (views == null) {
                GuideState.throwUninitialized("binding");
                throw null;
            }

            views.notesInput.setTypeface(FontLoader.getRegularTypeface());
            views = this.binding;
            if (views == null) {
                GuideState.throwUninitialized("binding");
                throw null;
            }

            views.confirmInput.setTypeface(FontLoader.getRegularTypeface());
            views = this.binding;
            if (views == null) {
                GuideState.throwUninitialized("binding");
                throw null;
            }

            views.nameInput.setTypeface(FontLoader.getRegularTypeface());
            // Walks the lazily built code-box list so each digit box gets the regular typeface
            // too.
            Iterator otpIterator = getOtpFields().iterator();

            while (otpIterator.hasNext()) {
                ((EditText) otpIterator.next()).setTypeface(FontLoader.getRegularTypeface());
            }

            views = this.binding;
            if (views == null) {
                GuideState.throwUninitialized("binding");
                throw null;
            }

            views.titleView.setTypeface(FontLoader.getRegularTypeface());
        }

        views = this.binding;
        if (views == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        // Four targets share one listener class, told apart by the index 0 to 3 passed with this
        // activity.
        views.bottomFrame.setOnClickListener(new ForgotPasswordClickListener(0, this));
        views = this.binding;
        if (views == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        views.titleView.setOnClickListener(new ForgotPasswordClickListener(1, this));
        views = this.binding;
        if (views == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        views.iconView.setOnClickListener(new ForgotPasswordClickListener(2, this));
        views = this.binding;
        if (views == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        views.closeButton.setOnClickListener(new ForgotPasswordClickListener(3, this));
        // Numbers each code box by its list position, starting at 0, so the watcher and key
        // listener know which box they serve. The index < 0 test only fires if the int counter
        // wraps past Integer.MAX_VALUE.
        int index = 0;
        for (Object item : getOtpFields()) {
            int nextIndex = index + 1;
            if (index < 0) {
                ViewBinder.throwIndexOverflow();
                throw null;
            }

            EditText field = (EditText) item;
            field.addTextChangedListener(new OtpTextWatcher(index, this));
            // The key listener gets the field itself as well as its index, along with the
            // activity.
            field.setOnKeyListener(new BackspaceFocusListener(field, index, this));
            index = nextIndex;
        }

        views = this.binding;
        if (views == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        // Applies the current flags before the user interacts: passwordVisible controls
        // confirmInput with iconView, and confirmPasswordVisible controls nameInput with
        // closeButton. Both false gives masked text.
        boolean visible = this.passwordVisible;
        togglePasswordVisibility((EditText) views.confirmInput, views.iconView, visible);
        views = this.binding;
        if (views == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        visible = this.confirmPasswordVisible;
        togglePasswordVisibility((EditText) views.nameInput, views.closeButton, visible);
        // Registered against this activity as lifecycle owner, so androidx removes it
        // automatically when the activity is destroyed.
        this.backCallback = new NotifyCallback(this, 1);
        androidx.activity.OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        NotifyCallback callback = this.backCallback;
        if (callback == null) {
            GuideState.throwUninitialized("backCallback");
            throw null;
        }

        dispatcher.addCallback(this, callback);
        // The extra is trimmed with StringUtils.trim; a missing extra becomes "". An extra that is
        // empty after trimming leaves email and the input untouched.
        String extraEmail = this.getIntent().getStringExtra("extra_email");
        if (extraEmail != null) {
            extraEmail = StringUtils.trim(extraEmail).toString();
        } else {
            extraEmail = null;
        }

        String prefilledEmail;
        if (extraEmail != null) {
            prefilledEmail = extraEmail;
        } else {
            prefilledEmail = "";
        }

        // For a non-empty value the trimmed email is stored, shown in notesInput, and the cursor
        // is placed after its last character.
        if (prefilledEmail.length() > 0) {
            this.email = extraEmail;
            views = this.binding;
            if (views == null) {
                GuideState.throwUninitialized("binding");
                throw null;
            }
            views.notesInput.setText(extraEmail);
            views = this.binding;
            if (views == null) {
                GuideState.throwUninitialized("binding");
                throw null;
            }
            views.notesInput.setSelection(prefilledEmail.length());
        }

        // step is still VERIFY_EMAIL here, so this shows the email panel; if an email was
        // pre-filled, case 0 writes it into notesInput again and focuses it.
        this.updateStepUi();
    }


    /**
     * Logs "enter ForgotPasswordActivity" at debug level under tag "bvpage" on every resume,
     * including the first one after onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Log.d("bvpage", "enter ForgotPasswordActivity");
    }

    /**
     * Makes exactly one of buttonRow, contentColumn and actionRow visible, each tied to one step,
     * then sets the title, hint and focus for that step. For example, with VERIFY_CODE only
     * contentColumn is shown, hintView shows forgot_code_sent filled with email, and primaryInput
     * takes focus.
     */
    public final void updateStepUi() {
        ForgotPasswordBinding binding = this.binding;
        if (binding == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }

        int visibility;
        visibility = this.step == ForgotPasswordStep.VERIFY_EMAIL ? View.VISIBLE : View.GONE;
        binding.buttonRow.setVisibility(visibility);
        binding = this.binding;
        if (binding == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }

        visibility = this.step == ForgotPasswordStep.VERIFY_CODE ? View.VISIBLE : View.GONE;
        binding.contentColumn.setVisibility(visibility);
        binding = this.binding;
        if (binding == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }

        visibility = this.step == ForgotPasswordStep.RESET_PASSWORD ? View.VISIBLE : View.GONE;
        binding.actionRow.setVisibility(visibility);
        switch (step.ordinal()) {
            case 0:
                // email
                binding = this.binding;
                if (binding == null) {
                    GuideState.throwUninitialized("binding");
                    throw null;
                }
                binding.footerText.setText(R.string.forgot_title);

                binding = this.binding;
                if (binding == null) {
                    GuideState.throwUninitialized("binding");
                    throw null;
                }
                // 8 is View.GONE; the email step shows no hint line.
                binding.hintView.setVisibility(8);
                // An empty email leaves whatever the user already typed, so moving back from the
                // code step keeps the input's text.
                String previousEmail = this.email;
                if (previousEmail.length() > 0) {
                    binding = this.binding;
                    if (binding == null) {
                        GuideState.throwUninitialized("binding");
                        throw null;
                    }

                    binding.notesInput.setText(previousEmail);
                }

                binding = this.binding;
                if (binding == null) {
                    GuideState.throwUninitialized("binding");
                    throw null;
                }
                binding.notesInput.requestFocus();
                return;
            case 1:
                // code
                binding = this.binding;
                if (binding == null) {
                    GuideState.throwUninitialized("binding");
                    throw null;
                }
                binding.footerText.setText(R.string.forgot_title);

                binding = this.binding;
                if (binding == null) {
                    GuideState.throwUninitialized("binding");
                    throw null;
                }
                // 0 is View.VISIBLE; the hint reappears because the email step hid it.
                binding.hintView.setVisibility(0);

                binding = this.binding;
                if (binding == null) {
                    GuideState.throwUninitialized("binding");
                    throw null;
                }
                binding.hintView.setText(this.getString(R.string.forgot_code_sent, email));

                binding = this.binding;
                if (binding == null) {
                    GuideState.throwUninitialized("binding");
                    throw null;
                }
                binding.primaryInput.requestFocus();
                return;
            case 2:
                // password
                binding = this.binding;
                if (binding == null) {
                    GuideState.throwUninitialized("binding");
                    throw null;
                }
                binding.footerText.setText(R.string.forgot_set_password_title);

                binding = this.binding;
                if (binding == null) {
                    GuideState.throwUninitialized("binding");
                    throw null;
                }
                binding.hintView.setVisibility(0);

                binding = this.binding;
                if (binding == null) {
                    GuideState.throwUninitialized("binding");
                    throw null;
                }
                // The password step reuses hintView to show the stored email through the
                // forgot_email_label format.
                binding.hintView.setText(this.getString(R.string.forgot_email_label, this.email));
                binding = this.binding;
                if (binding == null) {
                    GuideState.throwUninitialized("binding");
                    throw null;
                }
                binding.confirmInput.requestFocus();
                return;
            // Any ordinal other than 0 to 2 reaches Assertions.fail.
            default:
                Assertions.fail();
        }
    }

    /**
     * Clears error styling, then maps the current step to the one before it. From the email step
     * there is none, so the activity finishes instead.
     */
    public final void goToPreviousStep() {
        resetInputStyles();
        ForgotPasswordStep currentStep = this.step;
        // Calling getClass() makes a null step throw NullPointerException before the switch.
        currentStep.getClass();
        ForgotPasswordStep previousStep;
        switch (currentStep.ordinal()) {
            case 0:
                previousStep = null;
                break;
            case 1:
                previousStep = ForgotPasswordStep.VERIFY_EMAIL;
                break;
            case 2:
                previousStep = ForgotPasswordStep.VERIFY_CODE;
                break;
            default:
                Assertions.fail();
                return;
        }

        // A null previous step means the user backed out of the first step.
        if (previousStep == null) {
            this.finish();
        } else {
            // With three steps this holds for both backward moves: leaving the code step, or
            // returning to it from the password step. Either way the code is restarted from empty
            // boxes.
            if (this.step == ForgotPasswordStep.VERIFY_CODE || previousStep == ForgotPasswordStep.VERIFY_CODE) {
                this.otpCode = "";
                Iterator otpIterator = getOtpFields().iterator();

                while (otpIterator.hasNext()) {
                    ((EditText) otpIterator.next()).setText("");
                }
            }

            // The step is assigned before updateStepUi, which reads this.step to choose the panel.
            this.step = previousStep;
            this.updateStepUi();
        }
    }

    /**
     * Unchecked cast of the lazy value; the loops in this class treat each element as an EditText.
     */
    public final List<EditText> getOtpFields() {
        return (List<EditText>) this.otpFields.getValue();
    }

    /**
     * Restores normal backgrounds on the email input, every code box, extraFrame and contentFrame,
     * and hides subtitleView. This undoes everything showError sets, plus the email and code
     * inputs.
     */
    public final void resetInputStyles() {
        ForgotPasswordBinding binding = this.binding;
        if (binding == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }

        binding.notesInput.setBackgroundResource(R.drawable.bg_login_input);

        Iterator otpIterator = getOtpFields().iterator();
        while (otpIterator.hasNext()) {
            ((EditText) otpIterator.next()).setBackgroundResource(R.drawable.bg_forgot_otp);
        }

        binding = this.binding;
        if (binding == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        binding.extraFrame.setBackgroundResource(R.drawable.bg_login_input);
        binding = this.binding;
        if (binding == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        binding.contentFrame.setBackgroundResource(R.drawable.bg_login_input);
        binding = this.binding;
        if (binding == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        binding.subtitleView.setVisibility(8);
    }

    /**
     * Reads this.step when called, so the coroutine gets the step the user was on. The back
     * callback is disabled and the loading overlay shown before launch; this method itself never
     * re-enables the callback or calls setLoading(false).
     */
    public final void requestPasswordReset(String email, String code) {

        ForgotPasswordStep currentStep = this.step;
        NotifyCallback callback = this.backCallback;
        if (callback == null) {
            GuideState.throwUninitialized("backCallback");
            throw null;
        }

        callback.setEnabled(false);
        this.setLoading(true);

        // The job is started with LifecycleScope.forOwner(this) and receives this activity, so its
        // code can update the fields and views here.
        CoroutineBuilders.createSharedState(
                LifecycleScope.forOwner(this),
                null, null,
                new GlanceCoroutine(this, currentStep, email, code, null, 5),
                3);
    }

    /**
     * Puts the error background on extraFrame and contentFrame and shows the message in
     * subtitleView; an empty message still makes the view visible. resetInputStyles reverses all
     * of it.
     */
    public final void showError(String message) {
        ForgotPasswordBinding binding = this.binding;
        if (binding == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        binding.extraFrame.setBackgroundResource(R.drawable.bg_login_input_error);

        binding = this.binding;
        if (binding == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        binding.contentFrame.setBackgroundResource(R.drawable.bg_login_input_error);

        binding = this.binding;
        if (binding == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        binding.subtitleView.setText(message);

        binding = this.binding;
        if (binding == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        binding.subtitleView.setVisibility(0);
    }

    /**
     * Shows or hides overlayFrame (0 is View.VISIBLE, 8 is View.GONE) and plays or cancels the
     * Lottie animation to match.
     */
    public final void setLoading(boolean loading) {
        ForgotPasswordBinding binding = this.binding;
        if (binding == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }

        binding.overlayFrame.setVisibility(loading ? 0 : 8);

        ForgotPasswordBinding current = this.binding;
        if (loading) {
            if (current == null) {
                GuideState.throwUninitialized("binding");
                throw null;
            }
            current.loadingLottie.playAnimation();
        } else {
            if (current == null) {
                GuideState.throwUninitialized("binding");
                throw null;
            }
            current.loadingLottie.cancelAnimation();
        }
    }

    /**
     * Static, so it only touches the two views passed in. 129 is TYPE_CLASS_TEXT with the password
     * variation, giving masked text; OR-ing 16 makes 145, the visible-password variation, so the
     * text is shown.
     */
    public static void togglePasswordVisibility(EditText editText, ImageView toggle, boolean isVisible) {
        // Read before setInputType and restored after, so the caret position survives the change.
        // A negative value, meaning no selection, is restored as 0.
        int selectionEnd = editText.getSelectionEnd();
        int inputType = isVisible ? 129 | 16 : 129;
        editText.setInputType(inputType);
        // Applied again after setInputType, because switching to a password input type can reset
        // the field's typeface.
        if (FontLoader.isAssetsSet()) {
            editText.setTypeface(FontLoader.getRegularTypeface());
        }

        editText.setSelection(selectionEnd >= 0 ? selectionEnd : 0);
        // The eye-show icon marks readable text and the eye-hide icon marks masked text.
        toggle.setImageResource(
                isVisible
                        ? R.drawable.ic_login_eye_show
                        : R.drawable.ic_login_eye_hide);
    }


}
