/*
 * Builds page indicators with a given page count and current page, measures them against a narrow
 * parent, and checks both the measured size and the drawn pixels. The width must follow the page
 * count and not the parent. With native graphics, the bitmap must show colour 0xFF373737 only
 * under the current bar.
 */
package com.belnotia.audio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuidePageIndicatorTest {

  private GuidePageIndicator indicator(int pages, int current) {
    GuidePageIndicator v = new GuidePageIndicator(RuntimeEnvironment.getApplication());
    v.setTotalPages(pages);
    v.setCurrentPage(current);
    // An AT_MOST limit of 10 px is narrower than any indicator with pages, so a larger measured
    // width shows the view ignores the limit.
    v.measure(View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
    return v;
  }

  @Test
  public void widthFollowsPageCountAndIgnoresTheParent() {
    float d = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
    // For 3 pages the width is three 43 dp bars plus two 8 dp gaps, 145 dp, times density,
    // truncated to int; the height is 4 dp.
    assertEquals((int) (8 * d * 2 + 43 * d * 3), indicator(3, 0).getMeasuredWidth());
    assertEquals((int) (4 * d), indicator(3, 0).getMeasuredHeight());
    // Zero or negative page counts measure to zero width.
    assertEquals(0, indicator(0, 0).getMeasuredWidth());
    assertEquals(0, indicator(-2, 0).getMeasuredWidth());
  }

  @Test
  public void onlyTheCurrentBarIsFilled() {
    GuidePageIndicator v = indicator(3, 1);
    v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
    v.draw(new Canvas(bitmap));
    float d = v.getResources().getDisplayMetrics().density;
    // y is the vertical middle of the 4 dp tall bitmap.
    int y = v.getHeight() / 2;
    // Each bar's centre sits 21.5 dp, half of 43, into its 51 dp step of bar plus gap.
    int barCenter = (int) (21.5f * d);
    int step = (int) (51 * d);
    // With current page 1, only the middle bar, at step + barCenter, may have this colour, while
    // the first and third bars must not.
    assertEquals(0xFF373737, bitmap.getPixel(step + barCenter, y));
    assertNotEquals(0xFF373737, bitmap.getPixel(barCenter, y));
    assertNotEquals(0xFF373737, bitmap.getPixel(2 * step + barCenter, y));
  }
}
