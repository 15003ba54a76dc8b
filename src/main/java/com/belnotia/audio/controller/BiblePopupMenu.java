/*
 * Full-screen overlay for a verse. It is built from a backdrop image, a translucent scrim and a
 * rounded menu card with four actions and a row of highlight colour dots. Item and dot clicks go
 * through ClickRouter with the action or colour id, and the scrim's listener receives this popup.
 * dismiss fades and shrinks everything over 300 ms and hands its end listener a cleanup task.
 * cleanup releases bitmaps, detaches the view and clears the static current reference.
 * forceDismiss skips the animation and calls cleanup directly. The dismissing flag makes dismissal
 * start once, and onDetachedFromWindow restores the anchor when the view leaves the window without
 * being dismissed.
 */
package com.belnotia.audio.controller;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShadowColors;
import unnamed.HighlightPalette;
import unnamed.MenuAction;
import unnamed.PendingMenuTask;
import unnamed.ClickRouter;
import unnamed.VerseActionHandler;
import unnamed.ViewBinder;
import unnamed.BlurEffects;
import unnamed.AnimatorEndListener;
import unnamed.SwitchProvider;
import unnamed.ViewClickListener;
import unnamed.BackgroundTask;
import unnamed.FontLoader;
import unnamed.PendingTask;
import unnamed.TintUtils;

public final class BiblePopupMenu extends FrameLayout {

    /**
     * Popup being shown. Teardown clears it only when it still points at this instance, so a newer
     * popup's reference survives an older one being removed.
     */
    public static BiblePopupMenu current;

    /**
     * A control point y of 1.2 exceeds 1, so the curve overshoots slightly before settling.
     */
    public static final PathInterpolator enterInterpolator = new PathInterpolator(0.16f, 1.2f, 0.32f, 1.0f);

    /**
     * Ease-in curve used by dismiss.
     */
    public static final PathInterpolator exitInterpolator = new PathInterpolator(0.32f, 0.0f, 0.67f, 0.0f);

    public final View anchorView;

    public final VerseActionHandler firstCallback;

    public final VerseActionHandler secondCallback;

    public final SwitchProvider dismissAction;

    public final float density;

    public final ImageView backdropView;

    public final View scrimView;

    public final LinearLayout menuContainer;

    /**
     * Recycled in cleanup only after the image views have dropped their references.
     */
    public Bitmap snapshotBitmap;

    public Bitmap backgroundBitmap;

    public ImageView overlayImage;

    public AnimatorSet currentAnimator;

    /**
     * Disposed both in cleanup and on a detach without dismissal.
     */
    public PendingMenuTask pendingDismissal;

    /**
     * Set by dismiss and forceDismiss. Once true, dismiss returns at once and onDetachedFromWindow
     * skips its own restoring.
     */
    public boolean dismissing;

    /**
     * Alpha put back on the anchor when alphaOverridden is true; starts at 1.0.
     */
    public float restoreAlpha;

    public boolean alphaOverridden;

    public BiblePopupMenu(View anchorView, VerseActionHandler firstCallback, VerseActionHandler secondCallback, SwitchProvider dismissAction) {
        super(anchorView.getContext());
        this.anchorView = anchorView;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.dismissAction = dismissAction;
        this.density = getResources().getDisplayMetrics().density;
        this.backdropView = new ImageView(getContext());
        this.scrimView = new View(getContext());
        this.menuContainer = new LinearLayout(getContext());
        this.restoreAlpha = 1.0f;

        // -1 is MATCH_PARENT, so the overlay covers its whole parent.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        setClipChildren(false);
        setClipToPadding(false);
        // Clickable, so taps on the overlay are consumed instead of reaching views beneath it.
        setClickable(true);

        backdropView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(backdropView, new FrameLayout.LayoutParams(-1, -1));

        // Alpha 0x4D is about 30 % black.
        scrimView.setBackgroundColor(0x4D000000);
        scrimView.setOnClickListener(new ViewClickListener(1, this));
        addView(scrimView, new FrameLayout.LayoutParams(-1, -1));

        Context ctx = getContext();
        // Vertical card. The 16 dp corner radius is also used as the elevation.
        menuContainer.setOrientation(1);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(0);
        float radius = 16f * density;
        bg.setCornerRadius(radius);
        // Alpha 0xF2 is about 95 % opaque white.
        bg.setColor(0xF2FFFFFF);
        menuContainer.setBackground(bg);
        menuContainer.setClickable(true);
        menuContainer.setElevation(radius);
        // Shadow colour setters exist only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            ShadowColors.applyAmbient(menuContainer);
            ShadowColors.applySpot(menuContainer);
        }
        menuContainer.setPadding(0, dp(8), 0, dp(12));
        // Clipping to the rounded outline keeps item backgrounds inside the corners.
        menuContainer.setClipToOutline(true);

        // Only the last item is added without a bottom divider.
        addMenuItem(R.drawable.ic_menu_fav, "Favourite", MenuAction.Favourite, true);
        addMenuItem(R.drawable.ic_menu_copy, "Copy", MenuAction.Copy, true);
        addMenuItem(R.drawable.ic_menu_share, "Share", MenuAction.Share, true);
        addMenuItem(R.drawable.ic_menu_ask, "Ask AI Prite", MenuAction.AskAI, false);

        LinearLayout dotsRow = new LinearLayout(ctx);
        dotsRow.setOrientation(0);
        dotsRow.setGravity(17);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, dp(40));
        rowParams.topMargin = dp(8);
        dotsRow.setLayoutParams(rowParams);
        int dotIndex = 0;
        // Dots follow the order of HighlightPalette.colorIds. An unknown id gets colour 0, which
        // is fully transparent. A negative index can only come from int overflow and throws.
        for (Object highlightColor : HighlightPalette.colorIds) {
            int colorIndex = dotIndex + 1;
            if (dotIndex < 0) {
                ViewBinder.throwIndexOverflow();
                throw null;
            }
            String colorId = (String) highlightColor;
            View dot = new View(ctx);
            GradientDrawable dotDrawable = new GradientDrawable();
            dotDrawable.setShape(1);
            int colorValue;
            switch (colorId) {
                case "yellow":
                    colorValue = 0xFFFEE292;
                    break;
                case "red":
                    colorValue = 0xFFFC9797;
                    break;
                case "blue":
                    colorValue = 0xFF92D2FF;
                    break;
                case "green":
                    colorValue = 0xFFAEFFAE;
                    break;
                default:
                    colorValue = 0;
                    break;
            }
            dotDrawable.setColor(colorValue);
            dot.setBackground(dotDrawable);
            dot.setClickable(true);
            dot.setOnClickListener(new ClickRouter(this, 1, colorId));
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(28), dp(28));
            // The margin goes only between dots, so the centred row (gravity 17) has no leading
            // gap.
            if (dotIndex > 0) {
                dotParams.setMarginStart(dp(15));
            }
            dotsRow.addView(dot, dotParams);
            dotIndex = colorIndex;
        }
        menuContainer.addView(dotsRow);
        // The card is 200 dp wide with wrap-content height; at density 2.75 that is 550 px.
        FrameLayout.LayoutParams menuParams = new FrameLayout.LayoutParams((int) (200f * density), -2);
        menuContainer.setLayoutParams(menuParams);
        addView(menuContainer);
    }

    /**
     * Anchor bounds in this view's coordinates, found by subtracting the two on-screen positions.
     * Example: anchor at (40, 300) and overlay at (0, 80) gives Rect(40, 220, 40 + width, 220 +
     * height).
     */
    public final Rect getAnchorRect() {
        int[] anchorLoc = new int[2];
        int[] containerLoc = new int[2];
        this.anchorView.getLocationOnScreen(anchorLoc);
        getLocationOnScreen(containerLoc);
        int left = anchorLoc[0] - containerLoc[0];
        int top = anchorLoc[1] - containerLoc[1];
        return new Rect(left, top, this.anchorView.getWidth() + left, this.anchorView.getHeight() + top);
    }

    /**
     * Truncates toward zero; for example, 8 at density 2.625 gives 21 px.
     */
    public final int dp(int value) {
        return (int) (value * this.density);
    }

    public final void addMenuItem(int iconRes, String text, MenuAction type, boolean showDivider) {
        FrameLayout itemContainer = new FrameLayout(getContext());
        TextView tv = new TextView(getContext());
        // mutate gives this item its own drawable state, so tinting does not change other users of
        // the same resource.
        Drawable icon = tv.getContext().getDrawable(iconRes);
        if (icon != null) {
            icon = icon.mutate();
        }
        if (icon != null) {
            TintUtils.setTint(icon, 0xFF373737);
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        tv.setCompoundDrawablePadding(dp(12));
        tv.setText(text);
        tv.setTypeface(FontLoader.getRegularTypeface());
        tv.setTextSize(18.0f);
        tv.setTextColor(0xFF373737);
        // 16 is CENTER_VERTICAL.
        tv.setGravity(16);
        tv.setPadding(dp(10), 0, dp(10), 0);
        tv.setOnClickListener(new ClickRouter(this, 0, type));
        FrameLayout.LayoutParams tvParams = new FrameLayout.LayoutParams(-1, -1);
        itemContainer.addView(tv, tvParams);
        if (showDivider) {
            View divider = new View(getContext());
            divider.setBackgroundColor(0x33AAAAAA);
            // The divider is half a dp thick but at least 1 px; gravity 80 (BOTTOM) pins it to the
            // row's lower edge, inset 16 dp at the start.
            int dividerHeight = (int) (0.5f * density);
            if (dividerHeight < 1) {
                dividerHeight = 1;
            }
            FrameLayout.LayoutParams divParams = new FrameLayout.LayoutParams(-1, dividerHeight, 80);
            divParams.setMarginStart(dp(16));
            itemContainer.addView(divider, divParams);
        }
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-1, dp(44));
        menuContainer.addView(itemContainer, itemParams);
    }

    /**
     * Skips the exit animation and the dismissAction callback: it cancels any running animator and
     * restores the anchor alpha, then tears down at once.
     */
    public final void forceDismiss() {
        dismissing = true;
        Animator anim = this.currentAnimator;
        if (anim != null) {
            anim.cancel();
        }
        if (alphaOverridden) {
            this.anchorView.setAlpha(restoreAlpha);
        }
        alphaOverridden = false;
        cleanup();
    }

    /**
     * Starts dismissal at most once. When shouldCallback is true, dismissAction runs before the
     * animation starts.
     */
    public final void dismiss(boolean shouldCallback) {
        if (this.dismissing) {
            return;
        }
        this.dismissing = true;
        if (shouldCallback) {
            this.dismissAction.get();
        }
        BackgroundTask cleanupTask = new BackgroundTask(2, this);
        // Each animator starts from the view's current value, so interrupting the entry animation
        // does not make views jump.
        float backdropStart = backdropView.getAlpha();
        float[] backdropRange = {backdropStart, 0.0f};
        ObjectAnimator fadeBackdrop = ObjectAnimator.ofFloat(backdropView, FrameLayout.ALPHA, backdropRange);
        float scrimStart = scrimView.getAlpha();
        ObjectAnimator fadeScrim = ObjectAnimator.ofFloat(scrimView, FrameLayout.ALPHA, new float[]{scrimStart, 0.0f});
        float menuStart = menuContainer.getAlpha();
        ObjectAnimator fadeMenu = ObjectAnimator.ofFloat(menuContainer, FrameLayout.ALPHA, new float[]{menuStart, 0.0f});
        float scaleStartX = menuContainer.getScaleX();
        ObjectAnimator scaleMenuX = ObjectAnimator.ofFloat(menuContainer, FrameLayout.SCALE_X, new float[]{scaleStartX, 0.8f});
        float scaleStartY = menuContainer.getScaleY();
        ObjectAnimator scaleMenuY = ObjectAnimator.ofFloat(menuContainer, FrameLayout.SCALE_Y, new float[]{scaleStartY, 0.8f});
        List<Animator> anims = new ArrayList<>(ViewBinder.arrayListOf(new Animator[]{fadeBackdrop, fadeScrim, fadeMenu, scaleMenuX, scaleMenuY}));
        View overlay = this.overlayImage;
        if (overlay != null) {
            // The overlay image, when present, is scaled back to 1.0 along with the exit.
            anims.add(ObjectAnimator.ofFloat(overlay, FrameLayout.SCALE_X, new float[]{overlay.getScaleX(), 1.0f}));
            anims.add(ObjectAnimator.ofFloat(overlay, FrameLayout.SCALE_Y, new float[]{overlay.getScaleY(), 1.0f}));
        }
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(exitInterpolator);
        set.setDuration(300L);
        set.playTogether(anims);
        set.addListener(new AnimatorEndListener(3, cleanupTask));
        set.start();
        // Kept so forceDismiss can cancel it.
        this.currentAnimator = set;
    }

    public final void cleanup() {
        currentAnimator = null;
        PendingTask pending = this.pendingDismissal;
        if (pending != null) {
            pending.dispose();
        }
        pendingDismissal = null;
        // Blur is cleared only on API 31 and above.
        if (Build.VERSION.SDK_INT >= 31) {
            BlurEffects.clear(backdropView);
        }
        // Image views drop their bitmaps before the bitmaps are recycled, so neither view draws a
        // recycled bitmap.
        backdropView.setImageBitmap(null);
        ImageView overlay = this.overlayImage;
        if (overlay != null) {
            overlay.setImageBitmap(null);
        }
        Bitmap snap = this.snapshotBitmap;
        if (snap != null) {
            snap.recycle();
        }
        Bitmap bg = this.backgroundBitmap;
        if (bg != null) {
            bg.recycle();
        }
        snapshotBitmap = null;
        backgroundBitmap = null;
        ViewParent parent = getParent();
        // Detaches only when the parent is a ViewGroup; with no parent nothing is removed.
        ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentGroup != null) {
            parentGroup.removeView(this);
        }
        if (current == this) {
            current = null;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("bvpage", "enter BiblePopupMenu");
    }

    @Override
    public final void onDetachedFromWindow() {
        // Runs only when removal happens outside dismiss or forceDismiss: the anchor alpha is
        // restored, the pending task is disposed and current is cleared if it is this instance.
        if (!dismissing) {
            if (alphaOverridden) {
                anchorView.setAlpha(restoreAlpha);
            }
            alphaOverridden = false;
            PendingTask pending = this.pendingDismissal;
            if (pending != null) {
                pending.dispose();
            }
            pendingDismissal = null;
            if (current == this) {
                current = null;
            }
        }
        super.onDetachedFromWindow();
    }
}
