/*
 * Runnable that acts on an ExploreSegmentBar according to kind: 0 scrolls the bar to a small fixed
 * horizontal offset, and any other value asks ExploreSegmentBar to center its selected item.
 */
package unnamed;

import com.belnotia.audio.view.ExploreSegmentBar;

public final class ScrollBarTask implements Runnable {
   public final int kind;
   public final ExploreSegmentBar bar;

   @Override
   public final void run() {
      int action = this.kind;
      ExploreSegmentBar segmentBar = this.bar;
      switch(action) {
         case 0:
            action = ExploreSegmentBar.defaultMode;
            // 5 dp is converted to pixels with the display density and truncated to an int; for
            // example, density 2.75 gives 13.75, scrolled as 13 px.
            segmentBar.scrollTo((int)(5.0F * segmentBar.getResources().getDisplayMetrics().density), 0);
            break;
         default:
            ExploreSegmentBar.centerSelected(segmentBar);
      }

   }

   public ScrollBarTask(ExploreSegmentBar bar, int kind) {
      this.kind = kind;
      this.bar = bar;
   }
}
