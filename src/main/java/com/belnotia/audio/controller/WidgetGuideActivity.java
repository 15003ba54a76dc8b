/*
 * Presents a bottom sheet holding an illustration, step text and back, next and close controls
 * over a transparent, edge-to-edge full-screen window. onCreate applies the theme, inflates the
 * layout and checks every required view in a fixed order. It then either stores them in a
 * ProfileBinding or reports the first missing one. After that it sizes the sheet, sets fonts,
 * wires four click listeners, runs dismissSheet(false) and starts observing the view model last.
 * The binding is the state that onCreate and dismissSheet share, so the animated dismissSheet path
 * must not run before onCreate has stored it. finish adds a closing animation for the sheet.
 */
package com.belnotia.audio.controller;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnotia.audiobook.R;

import java.util.WeakHashMap;

import unnamed.AnimationEndAction;
import unnamed.BaseActivity;
import unnamed.DismissAction;
import unnamed.EdgeToEdgeUtils;
import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.GuideClickListener;
import unnamed.Intrinsics;
import unnamed.NotifyCallback;
import unnamed.ProfileBinding;
import unnamed.SystemBarsListener;
import androidx.viewbinding.ViewBindings;
import unnamed.d32;
import unnamed.eg2;
import unnamed.qg2;

/**
 * Listeners and actions are all given this activity as their first argument, so they reach its
 * binding and public fields through it.
 */
public final class WidgetGuideActivity extends BaseActivity {
    /**
     * Constant step index 0, the same value currentStep starts with as an int field default.
     */
    public static final int DEFAULT_STEP = 0;

    /**
     * Null until onCreate has found every required view; reads of it go through
     * Intrinsics.throwUninitializedPropertyAccessException("binding") while it is still null, so
     * an early dismissSheet(true) throws rather than failing on a null view.
     */
    public ProfileBinding binding;

    /**
     * Starts at 0 by the int default and has no bounds check here, while the step arrays below
     * only hold indexes 0 to 3.
     */
    public int currentStep;

    /**
     * Keys for the four steps; entry n here, in stepTexts and in stepImages all name step n+1, so
     * the three arrays have to grow or shrink together.
     */
    public final String[] stepKeys = {
            "profile_widget_step1",
            "profile_widget_step2",
            "profile_widget_step3",
            "profile_widget_step4"
    };

    /**
     * String resource ids of the step texts, in the same order and with the same length of four as
     * stepKeys.
     */
    public final int[] stepTexts = {
            R.string.widget_guide_step_1,
            R.string.widget_guide_step_2,
            R.string.widget_guide_step_3,
            R.string.widget_guide_step_4
    };

    /**
     * Drawable ids of the step illustrations, again four entries in step order.
     */
    public final int[] stepImages = {
            R.drawable.widget_guide_android_1,
            R.drawable.widget_guide_android_2,
            R.drawable.widget_guide_android_3,
            R.drawable.widget_guide_android_4
    };

    /**
     * Built once per activity instance around DismissAction with code 1, while dismissSheet builds
     * a fresh DismissAction with code 0 on each call.
     */
    public final d32 dismissTimer = new d32(new DismissAction(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and before inflating, otherwise the views
        // would resolve their attributes against the manifest theme.
        setTheme(R.style.Theme_WidgetGuideOverFullScreen);
        super.onCreate(savedInstanceState);
        // With edge-to-edge drawing and a transparent window background, the window paints nothing
        // itself and only the inflated views cover the screen.
        EdgeToEdgeUtils.enableEdgeToEdge(getWindow());
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Inflated without a parent, so the root's layout params from XML are dropped;
        // setContentView later gives it match-parent size in the window.
        View root = getLayoutInflater().inflate(R.layout.activity_widget_guide, null, false);
        // Id of the view being looked up, reported if it is missing from the layout
        int missingViewId = R.id.backButton;
        // Each lookup first stores the id it is about to check, so on fall-through missingViewId
        // names the first absent view; for example, if closeButton is missing, backButton,
        // bottomSheet and buttonRow passed and the error names closeButton.
        TextView backButton = (TextView) ViewBindings.findChildViewById(root, R.id.backButton);
        if (backButton != null) {
            missingViewId = R.id.bottomSheet;
            ConstraintLayout bottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.bottomSheet);
            if (bottomSheet != null) {
                missingViewId = R.id.buttonRow;
                // buttonRow is only checked for presence and never stored in the binding; pageDots
                // further down is treated the same way.
                if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.buttonRow) != null) {
                    missingViewId = R.id.closeButton;
                    ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.closeButton);
                    if (closeButton != null) {
                        missingViewId = R.id.dimOverlay;
                        View dimOverlay = ViewBindings.findChildViewById(root, R.id.dimOverlay);
                        if (dimOverlay != null) {
                            missingViewId = R.id.dot0;
                            View dot0 = ViewBindings.findChildViewById(root, R.id.dot0);
                            if (dot0 != null) {
                                missingViewId = R.id.dot1;
                                View dot1 = ViewBindings.findChildViewById(root, R.id.dot1);
                                if (dot1 != null) {
                                    missingViewId = R.id.dot2;
                                    View dot2 = ViewBindings.findChildViewById(root, R.id.dot2);
                                    if (dot2 != null) {
                                        missingViewId = R.id.dot3;
                                        View dot3 = ViewBindings.findChildViewById(root, R.id.dot3);
                                        if (dot3 != null) {
                                            missingViewId = R.id.illustrationImage;
                                            ImageView illustrationImage = (ImageView) ViewBindings.findChildViewById(root,
                                                    R.id.illustrationImage);
                                            if (illustrationImage != null) {
                                                missingViewId = R.id.nextButton;
                                                TextView nextButton = (TextView) ViewBindings.findChildViewById(root,
                                                        R.id.nextButton);
                                                if (nextButton != null) {
                                                    missingViewId = R.id.pageContent;
                                                    LinearLayout pageContent = (LinearLayout) ViewBindings.findChildViewById(root,
                                                            R.id.pageContent);
                                                    if (pageContent != null) {
                                                        missingViewId = R.id.pageDots;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.pageDots) != null) {
                                                            missingViewId = R.id.stepText;
                                                            TextView stepText = (TextView) ViewBindings.findChildViewById(root,
                                                                    R.id.stepText);
                                                            if (stepText != null) {
                                                                missingViewId = R.id.titleText;
                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(root,
                                                                        R.id.titleText);
                                                                if (titleText != null) {
                                                                    // The cast requires the layout's root element to be
                                                                    // a FrameLayout; any other root type throws
                                                                    // ClassCastException here.
                                                                    FrameLayout rootLayout = (FrameLayout) root;
                                                                    // Arguments are positional, so their order has to
                                                                    // match the ProfileBinding constructor exactly.
                                                                    this.binding = new ProfileBinding(rootLayout, backButton,
                                                                            bottomSheet, closeButton, dimOverlay, dot0, dot1,
                                                                            dot2, dot3, illustrationImage, nextButton,
                                                                            pageContent, stepText, titleText);
                                                                    setContentView(rootLayout);
                                                                    ProfileBinding profileBinding = this.binding;
                                                                    // Sheet height is the screen height minus 100 dp;
                                                                    // with density 2.75 and heightPixels 2400, 100 dp is
                                                                    // 275 px and the sheet gets 2125 px. The int cast
                                                                    // truncates, so density 2.625 gives 262 px rather
                                                                    // than 262.5.
                                                                    int integer = (int) (getResources().getDisplayMetrics().density * 100.0f);
                                                                    int i = getResources().getDisplayMetrics().heightPixels - integer;
                                                                    if (profileBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    View constraintLayout = (ConstraintLayout) profileBinding.bottomSheet;
                                                                    // The params object is changed in place and set back
                                                                    // so the view picks up the new height; the
                                                                    // requestLayout below asks for another layout pass.
                                                                    ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
                                                                    layoutParams.height = i;
                                                                    constraintLayout.setLayoutParams(layoutParams);
                                                                    if (profileBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ConstraintLayout) profileBinding.bottomSheet).requestLayout();
                                                                    if (profileBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ConstraintLayout insetsTarget = (ConstraintLayout) profileBinding.bottomSheet;
                                                                    SystemBarsListener systemBarsListener = new SystemBarsListener();
                                                                    WeakHashMap weakHashMap = qg2.l;
                                                                    eg2.IIl(insetsTarget, systemBarsListener);
                                                                    if (profileBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The title uses the bold typeface, while the step
                                                                    // text and both text buttons use the regular one.
                                                                    profileBinding.titleText.setTypeface(FontLoader.getBoldTypeface());
                                                                    if (profileBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    profileBinding.stepText.setTypeface(FontLoader.getRegularTypeface());
                                                                    if (profileBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((TextView) profileBinding.backButton).setTypeface(FontLoader.getRegularTypeface());
                                                                    if (profileBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    profileBinding.nextButton.setTypeface(FontLoader.getRegularTypeface());
                                                                    if (profileBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // One listener class serves four views, told apart
                                                                    // by the second argument: 0 for the dim overlay, 1
                                                                    // for the close button, 2 for back and 3 for next.
                                                                    profileBinding.dimOverlay.setOnClickListener(new GuideClickListener(this, 0));
                                                                    if (profileBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ImageButton) profileBinding.closeButton).setOnClickListener(new GuideClickListener(this, 1));
                                                                    if (profileBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    profileBinding.backButton.setOnClickListener(new GuideClickListener(this, 2));
                                                                    if (profileBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    profileBinding.nextButton.setOnClickListener(new GuideClickListener(this, 3));
                                                                    // With false, the dismiss action runs at once,
                                                                    // synchronously and without the fade, before the
                                                                    // observer is registered.
                                                                    dismissSheet(false);
                                                                    // Registered last, so the callback only starts once
                                                                    // the binding and all listeners are in place.
                                                                    getViewModel().observe(this, new NotifyCallback(this, 8));
                                                                    // Returning here skips the error report, which is
                                                                    // reached only when some lookup came back null.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form, so the message names the exact
        // view the layout lacks.
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingViewId)));
    }

    @Override
    public final void finish() {
        super.finish();
        // Called right after super.finish so the returning screen gets no enter animation (0) and
        // this one leaves with widget_guide_sheet_out.
        overridePendingTransition(0, R.anim.widget_guide_sheet_out);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, including returns from the background, not only after the first
        // creation.
        Log.d("bvpage", "enter WidgetGuideActivity");
    }

    /**
     * With animate true, the page content fades to alpha 0 over 200 ms, and withEndAction runs an
     * AnimationEndAction built from runCallback, code 4 and this activity only after the fade
     * completes. With false, runCallback is invoked immediately. The fade leaves alpha at 0, and
     * nothing in this method restores it.
     */
    public final void dismissSheet(boolean animate) {
        DismissAction runCallback = new DismissAction(this, 0);
        if (animate) {
            // The binding is needed only on the animated path; the immediate path does not touch
            // it here.
            ProfileBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.pageContent).animate().alpha(0.0f).setDuration(200L).withEndAction(new AnimationEndAction(runCallback, 4, this)).start();
            return;
        }
        runCallback.invoke();
    }
}
