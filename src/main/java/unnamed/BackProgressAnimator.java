/*
 * Manages the geometry of a view animated by back-progress gestures. The constructor reads the
 * resource limits for edge gap and vertical translation. createResetAnimator returns the view to
 * its rest pose. getCornerRadius works out, once, the largest rounded screen corner that applies
 * to the view.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import com.belnotia.audiobook.R;

public final class BackProgressAnimator extends BackAnimationHelper {
  public Integer cachedCornerRadius;
  public Rect startRect;
  public Rect endRect;
  public float offsetY;
  /**
   * Read from resources in the constructor, in pixels as returned by getDimension.
   */
  public final float minEdgeGap;
  public final float maxTranslationY;

  public BackProgressAnimator(View mView) {
    super(mView);
    Resources res = mView.getResources();
    minEdgeGap = res.getDimension(R.dimen.m3_back_progress_main_container_min_edge_gap);
    maxTranslationY =
        res.getDimension(R.dimen.m3_back_progress_main_container_max_translation_y);
  }

  /**
   * Animates scale back to 1 and both translations back to 0 on the helper's own view, all at
   * once; the argument is only handed to the listener.
   */
  public final AnimatorSet createResetAnimator(View view) {
    AnimatorSet set = new AnimatorSet();
    View target = this.view;
    set.playTogether(
        ObjectAnimator.ofFloat(target, View.SCALE_X, 1.0F),
        ObjectAnimator.ofFloat(target, View.SCALE_Y, 1.0F),
        ObjectAnimator.ofFloat(target, View.TRANSLATION_X, 0.0F),
        ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0.0F));
    set.addListener(new IndexedAnimatorListener(12, view));
    return set;
  }

  /**
   * The result is cached after the first call, including a result of 0. A view that later moves to
   * or from the screen top keeps its first radius.
   */
  public final int getCornerRadius() {
    Integer radius = this.cachedCornerRadius;
    if (radius == null) {
      int[] location = new int[2];
      View target = view;
      target.getLocationOnScreen(location);
      int top = location[1];
      int result = 0;
      // Only a view at the top edge of the screen takes the screen's rounded corners.
      if (top == 0 && Build.VERSION.SDK_INT >= 31) {
        WindowInsets insets = target.getRootWindowInsets();
        if (insets != null) {
          RoundedCorner topLeft = insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
          int topLeftRadius = topLeft != null ? topLeft.getRadius() : 0;
          RoundedCorner topRight = insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
          // A missing corner counts as radius 0, so for example top-left 40 and top-right absent
          // give topMax 40.
          int topMax = Math.max(topLeftRadius, topRight != null ? topRight.getRadius() : 0);
          RoundedCorner bottomLeft = insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
          int bottomLeftRadius = bottomLeft != null ? bottomLeft.getRadius() : 0;
          RoundedCorner bottomRight = insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
          if (bottomRight != null) {
            result = bottomRight.getRadius();
          }
          // The largest of all four corners wins: topMax 40, bottom-left 30 and bottom-right
          // absent give max(40, max(30, 0)) = 40.
          result = Math.max(topMax, Math.max(bottomLeftRadius, result));
        }
      }
      radius = result;
      this.cachedCornerRadius = radius;
    }
    return radius;
  }
}
