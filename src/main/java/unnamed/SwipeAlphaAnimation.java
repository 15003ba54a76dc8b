/*
 * Fades the progress drawable of a SwipeRefreshLayout, which it reads from the field named
 * mProgress. The alpha moves linearly from startAlpha to endAlpha as the interpolated time goes
 * from 0 to 1.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Animates the alpha of the layout's progress drawable between two values.
 */
public final class SwipeAlphaAnimation extends Animation {
  public final SwipeRefreshLayout layout;
  public final int startAlpha;
  public final int endAlpha;

  public SwipeAlphaAnimation(SwipeRefreshLayout layout, int startAlpha, int endAlpha) {
    this.layout = layout;
    this.startAlpha = startAlpha;
    this.endAlpha = endAlpha;
  }

  /**
   * With start 255, end 0 and time 0.5, the value 127.5 is truncated to an alpha of 127.
   */
  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {
    ((androidx.swiperefreshlayout.widget.CircularProgressDrawable) LibraryInternals.get(layout, "mProgress")).setAlpha(
            (int) (startAlpha+ ((endAlpha - startAlpha) * interpolatedTime)));
  }
}
