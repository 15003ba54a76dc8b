/*
 * Builds in code a bottom-sheet dialog: a full-screen black overlay plus a sheet holding a check
 * button, a FontSizeSlider, a divider and a Close label. The constructor turns the font size into
 * the slider's starting index. Clicks go to MenuClickListener with code 0 for the overlay, 1 for
 * the check button and 2 for Close, and slider changes go to an ActionDispatcher tagged 12.
 * onCreate makes the dialog non-cancelable, onStart makes its window transparent and full-screen
 * and animates the sheet in, and dismissWithAnimation, guarded by dismissing, animates it out.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audiobook.R;

public final class MoreMenuDialogFragment extends Hilt_MoreMenuDialogFragment {
    public View overlay;
    public LinearLayout sheet;
    public final IntCallback listener;
    public int menuStyle;
    public boolean dismissing = false;

    public MoreMenuDialogFragment(int fontSize, IntCallback gridUtils) {
        this.listener = gridUtils;
        this.menuStyle = TextFormatUtils.fontSizeIndex(fontSize);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Context context = requireHostContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout frameLayout = new FrameLayout(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        frameLayout.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
        View view = new View(context);
        // Opaque black (0xFF000000) starts fully transparent; onStart fades it to 40% alpha, so
        // the overlay and not the window does the dimming.
        view.setBackgroundColor(-16777216);
        view.setAlpha(0.0f);
        view.setOnClickListener(new MenuClickListener(this, 0));
        this.overlay = view;
        frameLayout.addView(view, layoutParams2);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(1);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        float cornerRadius = 20 * density;
        // Radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top corners are rounded by 20dp, e.g. 40px at density 2.
        gradientDrawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f});
        gradientDrawable.setColor(-921880);
        linearLayout.setBackground(gradientDrawable);
        linearLayout.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        linearLayout.setClipToOutline(true);
        // A clickable sheet consumes taps itself, so touches on it do not reach the overlay behind
        // it and its code-0 listener.
        linearLayout.setClickable(true);
        this.sheet = linearLayout;
        FrameLayout frameLayout2 = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.ic_font_setting_check);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        int padding = (int) (10 * density);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setOnClickListener(new MenuClickListener(this, 1));
        EdgeToEdgeUtils.applyInsets(imageView, false, false);
        int buttonSize = (int) (44 * density);
        // 8388613 is Gravity.END, placing the 44dp check button at the top end of the 80dp header.
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(buttonSize, buttonSize, 8388613);
        layoutParams3.topMargin = padding;
        layoutParams3.setMarginEnd((int) (15 * density));
        frameLayout2.addView(imageView, layoutParams3);
        FontSizeSlider fontSizeSlider = new FontSizeSlider(context, density, this.menuStyle, new ActionDispatcher(12, this));
        // Gravity 48 is TOP; the slider sits 40dp down the header with 30dp side margins.
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(-1, (int) (40 * density), 48);
        layoutParams4.topMargin = (int) (40 * density);
        layoutParams4.setMarginStart((int) (30 * density));
        layoutParams4.setMarginEnd((int) (30 * density));
        frameLayout2.addView(fontSizeSlider, layoutParams4);
        // Added before the slider, the check button would otherwise be drawn under it where they
        // overlap; bringing it to the front keeps it visible and first to receive touches there.
        frameLayout2.bringChildToFront(imageView);
        linearLayout.addView(frameLayout2, new LinearLayout.LayoutParams(-1, (int) (80 * density)));
        SheetDivider sheetDivider = new SheetDivider(context, density);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-1, (int) (1 * density));
        layoutParams5.topMargin = (int) (density * 25);
        layoutParams5.setMarginStart((int) (30 * density));
        layoutParams5.setMarginEnd((int) (30 * density));
        linearLayout.addView(sheetDivider, layoutParams5);
        TextView textView = new TextView(context);
        textView.setText(context.getString(R.string.Close));
        textView.setTypeface(Typeface.create("sans-serif", 0));
        textView.setTextSize(18.0f);
        textView.setTextColor(-13158601);
        textView.setGravity(17);
        textView.setOnClickListener(new MenuClickListener(this, 2));
        EdgeToEdgeUtils.applyInsets(textView, false, false);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-1, (int) (40 * density));
        layoutParams6.topMargin = padding;
        layoutParams6.bottomMargin = (int) cornerRadius;
        linearLayout.addView(textView, layoutParams6);
        // 180dp fixes the sheet height, e.g. 540px at density 3; shifting it down by exactly that
        // amount while it is pinned with gravity 80 hides all of it.
        int sheetHeight = (int) (density * 180);
        // The sheet starts below the screen and slides in when the dialog starts.
        View view2 = this.sheet;
        view2.setTranslationY(sheetHeight);
        View view3 = this.sheet;
        frameLayout.addView(view3, new FrameLayout.LayoutParams(-1, sheetHeight, 80));
        return frameLayout;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(R.style.Theme_App_MoreMenuDialog);
        // Both the fragment flag and any existing dialog are made non-cancelable, so back presses
        // and outside touches do not close it directly; key events go to the MenuKeyListener set
        // in onStart.
        this.cancelableFlag = false;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    // Slides the sheet out before dismissing; dismisses at once when it is not shown.
    public final void dismissWithAnimation() {
        // Once set, dismissing turns later calls into no-ops, so only one exit animation or
        // dismissal runs; nothing here clears it.
        if (this.dismissing) {
            return;
        }
        if (isAdded() && this.overlay != null) {
            View view = this.sheet;
            if (view != null) {
                this.dismissing = true;
                float height = view.getHeight();
                // A sheet not yet laid out reports height 0; the floor of 1 keeps the slide target
                // positive.
                if (height < 1.0f) {
                    height = 1.0f;
                }
                View view1 = this.overlay;
                view1.animate().alpha(0.0f).setDuration(250L).setInterpolator(new AccelerateInterpolator()).start();
                View view2 = this.sheet;
                view2.animate().translationY(height).setDuration(250L).setInterpolator(new AccelerateInterpolator())
                        .withEndAction(new IndexedRunnable(22, this)).start();
                return;
            }
        }
        this.dismissing = true;
        dismissInternal(true, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Dim is zeroed and the background made transparent because the overlay view
                // supplies the darkening; -1,-1 fills the screen and gravity 80 anchors the window
                // to the bottom.
                window.setDimAmount(0.0f);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(-1, -1);
                window.setGravity(80);
            }
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.setOnKeyListener(new MenuKeyListener(this));
        }
        View view = this.overlay;
        // Skips the entry animation when onCreateView has not produced the views.
        if (view == null || this.sheet == null) {
            return;
        }
        view.animate().alpha(0.4f).setDuration(300L).setInterpolator(new DecelerateInterpolator()).start();
        View view2 = this.sheet;
        view2.animate().translationY(0.0f).setDuration(300L).setInterpolator(new DecelerateInterpolator()).start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs "enter MoreMenuDialogFragment" under the bvpage tag.
        Log.d("bvpage", "enter ".concat(MoreMenuDialogFragment.class.getSimpleName()));
    }
}
