/*
 * Shows a bottom sheet dialog holding a ViewPager2 whose first two pages are selected by two
 * header tabs. onCreateView binds the inflated views into a CalendarSheetBinding. onViewCreated
 * sizes the sheet, sets the pager adapter, keeps one neighbouring page alive, registers a mode 0
 * CompositePageChangeCallback, gives each header a SheetTabClickListener and posts a
 * DeferredAction. onStart makes the dialog window full screen and reapplies the sheet height. Taps
 * go through selectTab and swipes through the callback; both update selectedIndex and restyle the
 * headers with updateHeaderSelection.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belnotia.audiobook.R;

/** Sheet that hosts the daily-streak and holy-calendar pages with a two-tab header. */
public final class CalendarSheetFragment extends BaseDialogFragment {
   /**
    * Page index the headers show as selected; selectTab and the page callback compare against it
    * to skip repeated work. Starts at 0.
    */
   public int selectedIndex;
   /**
    * Read from the "holyFirst" argument in onCreate; false when the fragment has no arguments.
    */
   public boolean holyFirst;
   /**
    * Set in onCreateView and cleared in onDestroyView; onStart checks it for null before use.
    */
   public CalendarSheetBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(R.layout.calendar_sheet_container, container, false);
      // missingId holds the id being looked up, so a failed lookup is named in the error; for
      // example, if headerToday is absent, the message carries R.id.headerToday's resource name.
      int missingId = R.id.headerBar;
      // headerBar must exist but is not kept in the binding.
      if ((FrameLayout) ViewBinder.findChildViewById(view, R.id.headerBar) != null) {
         missingId = R.id.headerHoly;
         TextView headerHoly = (TextView) ViewBinder.findChildViewById(view, R.id.headerHoly);
         if (headerHoly != null) {
            missingId = R.id.headerToday;
            TextView headerToday = (TextView) ViewBinder.findChildViewById(view, R.id.headerToday);
            if (headerToday != null) {
               missingId = R.id.pagerCalendar;
               ViewPager2 pager = (ViewPager2) ViewBinder.findChildViewById(view, R.id.pagerCalendar);
               if (pager != null) {
                  missingId = R.id.sheetHandle;
                  View sheetHandle = ViewBinder.findChildViewById(view, R.id.sheetHandle);
                  if (sheetHandle != null) {
                     // The inflated root is cast to LinearLayout, so the layout's root view must
                     // be one.
                     LinearLayout root = (LinearLayout) view;
                     this.binding = new CalendarSheetBinding(root, headerHoly, headerToday, pager, sheetHandle);
                     return root;
                  }
               }
            }
         }
      }

      ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStyle(R.style.CalendarSheetDialog);
      BaseBundle args = this.arguments;
      this.holyFirst = args != null ? args.getBoolean("holyFirst") : false;
   }

   public final void updateHeaderSelection(int index) {
      // Both drawables are loaded on each call. Index 0 highlights headerHoly and 1 highlights
      // headerToday; the selected header gets white text (-1) and the other black (-16777216). Any
      // other index leaves both unselected.
      Drawable selected = ResourceLoader.getDrawable(this.requireContext(), R.drawable.bg_cal_sheet_header_selected);
      Drawable normal = ResourceLoader.getDrawable(this.requireContext(), R.drawable.bg_cal_sheet_header);
      TextView headerHoly = (TextView) this.binding.headerHoly;
      boolean holySelected = index == 0;
      headerHoly.setBackground(holySelected ? selected : normal);
      headerHoly.setTextColor(holySelected ? -1 : -16777216);
      TextView headerToday = (TextView) this.binding.headerToday;
      boolean todaySelected = index == 1;
      headerToday.setBackground(todaySelected ? selected : normal);
      headerToday.setTextColor(todaySelected ? -1 : -16777216);
   }

   public final void selectTab(int index) {
      this.updateHeaderSelection(index);
      // The headers are restyled and a click logged even when the tab is already selected; index 0
      // logs under today_entry_dailystreak, any other under today_entry_holy calendar.
      String event = index == 0 ? "today_entry_dailystreak" : "today_entry_holy calendar";
      EmptyParams params = EmptyParams.INSTANCE;
      DebugLogger.log(event, "click", params);
      // Re-selecting the current tab stops here, so the pager does not move and no show event is
      // logged.
      if (this.selectedIndex == index) {
         return;
      }

      // selectedIndex changes before the pager moves, so the mode 0 page callback sees a position
      // equal to selectedIndex and does not restyle the headers again.
      this.selectedIndex = index;
      ((ViewPager2) this.binding.pager).setCurrentItem(index, true);
      // Index 0 logs one show event; any other index logs two.
      if (index == 0) {
         DebugLogger.log("today_entry_dailystreak", "show", params);
         return;
      }

      DebugLogger.log("today_entry_holy calendar", "show", params);
      DebugLogger.log("today_holycalendar_details", "show", params);
   }

   @Override
   public final void onViewCreated(View view) {
      int heightPixels = this.getResources().getDisplayMetrics().heightPixels;
      // Worked example of the gap: 2400 px at density 3.0 is 800 dp, above 667, so 123 dp = 369 px
      // comes off and the sheet is 2031 px tall; 1920 px at 3.0 is 640 dp, so 240 px comes off,
      // giving 1680.
      float density = this.getResources().getDisplayMetrics().density;
      // Smaller screens (up to 667dp tall) leave a smaller gap above the sheet.
      int sheetHeight = heightPixels - (int) ((heightPixels / density <= 667.0F ? 80 : 123) * density);
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      FrameLayout.LayoutParams frameParams;
      // FrameLayout params get full width (-1, MATCH_PARENT) and bottom gravity (80,
      // Gravity.BOTTOM); any other params type only gets the height.
      if (layoutParams instanceof FrameLayout.LayoutParams) {
         frameParams = (FrameLayout.LayoutParams) layoutParams;
      } else {
         frameParams = null;
      }

      if (frameParams != null) {
         frameParams.height = sheetHeight;
         frameParams.width = -1;
         frameParams.gravity = 80;
         view.setLayoutParams(frameParams);
      } else {
         ViewGroup.LayoutParams otherParams = view.getLayoutParams();
         otherParams.height = sheetHeight;
         view.setLayoutParams(otherParams);
      }

      view.setBackground(ResourceLoader.getDrawable(this.requireContext(), R.drawable.bg_calendar_sheet));
      // Height of the strip above the sheet, passed with the fragment to the touch listener on the
      // dialog's decor view.
      int outsideHeight = this.getResources().getDisplayMetrics().heightPixels - sheetHeight;
      Dialog dialog = this.dialog;
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
               decorView.setOnTouchListener(new OutsideTouchListener(outsideHeight, this));
            }
         }
      }

      ((ViewPager2) this.binding.pager).setAdapter(new ChatHistoryPagerAdapter(this.getChildFragmentManager(), this.lifecycle, 0));
      ((ViewPager2) this.binding.pager).setOffscreenPageLimit(1);
      ((ViewPager2) this.binding.pager).setUserInputEnabled(true);
      ((ViewPager2) this.binding.pager).registerOnPageChangeCallback(new CompositePageChangeCallback(0, this));
      ((TextView) this.binding.headerHoly).setOnClickListener(new SheetTabClickListener(0, this));
      ((TextView) this.binding.headerToday).setOnClickListener(new SheetTabClickListener(1, this));
      ((ViewPager2) this.binding.pager).post(new DeferredAction(6, this));
   }

   @Override
   public final void onStart() {
      super.onStart();
      Dialog dialog = this.dialog;
      FrameLayout.LayoutParams frameParams = null;
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // Integer.MIN_VALUE is 0x80000000, a half-transparent black behind the sheet; the
            // window then fills the screen with its content at the bottom.
            window.setBackgroundDrawable(new ColorDrawable(Integer.MIN_VALUE));
            window.setLayout(-1, -1);
            window.setGravity(80);
            window.setWindowAnimations(R.style.CalendarSheetAnim);
            EdgeToEdgeUtils.apply(window);
            // Attributes are reset to full size with no margins or offset, then written back.
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
               attributes.width = -1;
               attributes.height = -1;
               attributes.horizontalMargin = 0.0F;
               attributes.verticalMargin = 0.0F;
               attributes.x = 0;
               attributes.y = 0;
            } else {
               attributes = null;
            }

            window.setAttributes(attributes);
         }
      }

      // binding is null once onDestroyView has run, and then the sheet sizing below is skipped.
      CalendarSheetBinding binding = this.binding;
      if (binding != null) {
         View root = (LinearLayout) binding.root;
         if (root != null) {
            int heightPixels = this.getResources().getDisplayMetrics().heightPixels;
            float density = this.getResources().getDisplayMetrics().density;
            // Same height formula as onViewCreated, recomputed for the current display.
            int sheetHeight = heightPixels - (int) ((heightPixels / density <= 667.0F ? 80 : 123) * density);
            ViewParent parent = root.getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
               group = (ViewGroup) parent;
            } else {
               group = null;
            }

            // A root whose parent gave it params other than FrameLayout.LayoutParams is removed
            // and re-added with full-width FrameLayout params of sheetHeight at the bottom.
            // Existing FrameLayout params just get the height and gravity. With no ViewGroup
            // parent and non-Frame params, nothing changes.
            if (group != null && !(root.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
               group.removeView(root);
               group.addView(root, new FrameLayout.LayoutParams(-1, sheetHeight, 80));
            } else {
               ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
               if (layoutParams instanceof FrameLayout.LayoutParams) {
                  frameParams = (FrameLayout.LayoutParams) layoutParams;
               }

               if (frameParams != null) {
                  frameParams.height = sheetHeight;
                  frameParams.gravity = 80;
                  root.setLayoutParams(frameParams);
               }
            }

            // Restores the sheet background if it is missing or has been replaced by a plain
            // ColorDrawable.
            if (root.getBackground() == null || root.getBackground() instanceof ColorDrawable) {
               root.setBackground(ResourceLoader.getDrawable(this.requireContext(), R.drawable.bg_calendar_sheet));
            }
         }
      }
   }

   @Override
   public final void onAttach() {
      this.called = true;
      // Logs entry under the tag bvpage with this class's simple name.
      Log.d("bvpage", "enter ".concat(CalendarSheetFragment.class.getSimpleName()));
   }

   @Override
   public final void onDestroyView() {
      // Dropping the binding releases the destroyed views; onStart relies on this null to skip its
      // sizing.
      this.binding = null;
      super.onDestroyView();
   }
}
