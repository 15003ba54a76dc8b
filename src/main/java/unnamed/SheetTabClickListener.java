/*
 * Forwards a tap on a calendar sheet header to CalendarSheetFragment.selectTab using the index
 * fixed at construction.
 */
package unnamed;

import android.view.View;

public final class SheetTabClickListener implements View.OnClickListener {
   public final int index;
   public final CalendarSheetFragment fragment;

   public SheetTabClickListener(int index, CalendarSheetFragment fragment) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int index = this.index;
      CalendarSheetFragment fragment = this.fragment;
      // Index 0 selects tab 0; any other value selects tab 1.
      switch (index) {
         case 0:
            fragment.selectTab(0);
            return;
         default:
            fragment.selectTab(1);
            return;
      }
   }
}
