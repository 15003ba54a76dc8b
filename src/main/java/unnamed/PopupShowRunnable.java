/*
 * Opens the popup menu in two steps that run on the menu's message queue. Mode 0 snapshots the
 * anchor view into a rounded image placed under the menu container. It then positions the
 * container beside the anchor and posts mode 1. Mode 1 hides the anchor, sets start values and
 * plays a 400 ms fade-and-scale-in, keeping the animator on the menu. The anchor's old alpha and
 * an override flag are stored on the menu for later restoring.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belnotia.audio.controller.BiblePopupMenu;

import java.util.ArrayList;

public final class PopupShowRunnable implements Runnable {
    /**
     * 0 runs the snapshot-and-layout step; any other value runs the entrance animation.
     */
    public final int mode;
    public final BiblePopupMenu menu;

    public PopupShowRunnable(BiblePopupMenu biblePopupMenu, int i) {
        this.mode = i;
        this.menu = biblePopupMenu;
    }

    @Override
    public final void run() {
        int i = this.mode;
        BiblePopupMenu biblePopupMenu = this.menu;
        switch (i) {
            case 0:
                View view = biblePopupMenu.anchorView;
                View view2 = biblePopupMenu.menuContainer;
                float f2 = biblePopupMenu.density;
                // A view with no size cannot be drawn into a bitmap, so the snapshot and overlay
                // are skipped; layout still happens below.
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    view.draw(new Canvas(createBitmap));
                    biblePopupMenu.backgroundBitmap = createBitmap;
                    Rect anchorRect = biblePopupMenu.getAnchorRect();
                    ImageView imageView = new ImageView(biblePopupMenu.getContext());
                    imageView.setImageBitmap(createBitmap);
                    imageView.setBackgroundColor(0xFFF1EEE8);
                    imageView.setClickable(true);
                    imageView.setClipToOutline(true);
                    imageView.setOutlineProvider(new RoundedOutlineProvider(8.0f * f2));
                    biblePopupMenu.overlayImage = imageView;
                    // Inserting at the container's index places the overlay just beneath the menu
                    // in drawing order, at the anchor's own rectangle.
                    int indexOfChild = biblePopupMenu.indexOfChild(view2);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(view.getWidth(), view.getHeight());
                    layoutParams.leftMargin = anchorRect.left;
                    layoutParams.topMargin = anchorRect.top;
                    biblePopupMenu.addView(imageView, indexOfChild, layoutParams);
                }
                Rect anchorRect2 = biblePopupMenu.getAnchorRect();
                // Menu width and an assumed menu height in density-scaled pixels; with density 2
                // they are 400 and 500 px, and the margin is 40 px.
                float menuWidth = 200.0f * f2;
                float f3 = 250.0f * f2;
                int width = biblePopupMenu.getWidth();
                // Before the popup is laid out its size reads 0, so the screen size is used
                // instead.
                float containerWidth = width > 0 ? width : biblePopupMenu.getResources().getDisplayMetrics().widthPixels;
                int height = biblePopupMenu.getHeight();
                float containerHeight = height > 0 ? height : biblePopupMenu.getResources().getDisplayMetrics().heightPixels;
                float margin = 20.0f * f2;
                // Align the menu's right edge with the anchor, kept inside the container
                float f4 = (float) anchorRect2.left + (float) anchorRect2.width() - menuWidth + margin;
                // Worked example, density 2, anchor left 100 and width 200: 100 + 200 - 400 + 40 =
                // -60, clamped up to 40; on a 1080 px container 40 + 400 stays within 1040, so the
                // left edge is 40.
                if (f4 < margin) {
                    f4 = margin;
                }
                float f;
                if (f4 + menuWidth > containerWidth - margin) {
                    f = containerWidth - menuWidth - margin;
                } else {
                    f = f4;
                }
                // Below the anchor, or above it when there is no room at the bottom
                float height2 = ((float) anchorRect2.height()) + ((float) anchorRect2.top) + (10.0f * f2);
                // With anchor top 1500 and height 100, 1620 + 500 exceeds 2000 - 80 on a 2000 px
                // container, so the menu moves above the anchor to 1500 - 500 - 20 = 980.
                if (height2 + f3 > containerHeight - (40.0f * f2)) {
                    height2 = (((float) anchorRect2.top) - f3) - (10.0f * f2);
                }
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) view2.getLayoutParams();
                layoutParams2.width = (int) menuWidth;
                layoutParams2.height = -2;
                layoutParams2.leftMargin = (int) f;
                layoutParams2.topMargin = (int) height2;
                layoutParams2.gravity = 8388659;
                view2.setLayoutParams(layoutParams2);
                // Starting the animation in a later post lets the new layout params take effect
                // before the views are measured and scaled.
                biblePopupMenu.post(new PopupShowRunnable(biblePopupMenu, 1));
                return;
            default:
                BiblePopupMenu biblePopupMenu2 = biblePopupMenu;
                View view3 = biblePopupMenu2.backdropView;
                // Every animated view is set to its start values first, so nothing shows at full
                // opacity before the animator's first frame.
                view3.setAlpha(0.0f);
                View view4 = biblePopupMenu2.scrimView;
                view4.setAlpha(0.0f);
                View view5 = biblePopupMenu2.menuContainer;
                view5.setAlpha(0.0f);
                view5.setScaleX(0.8f);
                view5.setScaleY(0.8f);
                View view6 = biblePopupMenu2.anchorView;
                // The anchor's alpha is saved before it is hidden; the flag records that it now
                // needs restoring.
                biblePopupMenu2.restoreAlpha = view6.getAlpha();
                view6.setAlpha(0.0f);
                biblePopupMenu2.alphaOverridden = true;
                ObjectAnimator I11 = ObjectAnimator.ofFloat(view3, FrameLayout.ALPHA, new float[]{0.0f, 1.0f});
                ObjectAnimator I112 = ObjectAnimator.ofFloat(view4, FrameLayout.ALPHA, new float[]{0.0f, 1.0f});
                ObjectAnimator I113 = ObjectAnimator.ofFloat(view5, FrameLayout.ALPHA, new float[]{0.0f, 1.0f});
                ObjectAnimator I114 = ObjectAnimator.ofFloat(view5, FrameLayout.SCALE_X, new float[]{0.8f, 1.0f});
                ObjectAnimator I115 = ObjectAnimator.ofFloat(view5, FrameLayout.SCALE_Y, new float[]{0.8f, 1.0f});
                ArrayList animators = ViewBinder.arrayListOf(new Animator[]{I11, I112, I113, I114, I115});
                ImageView imageView2 = biblePopupMenu2.overlayImage;
                // The snapshot grows slightly only when mode 0 created one.
                if (imageView2 != null) {
                    animators.add(ObjectAnimator.ofFloat(imageView2, FrameLayout.SCALE_X, new float[]{1.0f, 1.05f}));
                    animators.add(ObjectAnimator.ofFloat(imageView2, FrameLayout.SCALE_Y, new float[]{1.0f, 1.05f}));
                }
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setInterpolator(BiblePopupMenu.enterInterpolator);
                animatorSet.setDuration(400L);
                animatorSet.playTogether(animators);
                animatorSet.start();
                // Stored on the menu so other code can reach the running animation.
                biblePopupMenu2.currentAnimator = animatorSet;
                return;
        }
    }
}
