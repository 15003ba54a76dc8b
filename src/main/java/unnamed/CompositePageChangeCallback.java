/*
 * Handles ViewPager2 page-change events for several unrelated screens in one class. The int mode
 * picks a switch branch in each callback, and that branch casts target to the type it expects, so
 * a mode paired with the wrong target throws ClassCastException when the branch runs. The
 * no-argument constructor makes mode 2, where target is a list of PageChangeCallback objects that
 * each event is forwarded to in order. Most other modes act when the pager goes idle (state 0) or
 * a page is selected: they sync a header or segment bar, wrap looping carousels, or update
 * navigation.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.belnotia.audio.controller.ChatHistoryActivity;
import com.belnotia.audio.controller.PrayerActivity;
import com.belnotia.audio.controller.StoryReadingActivity;
import com.belnotia.audio.view.ExploreBannerView;
import com.belnotia.audio.view.ExploreSegmentBar;
import com.belnotia.audio.view.HistorySegmentBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;

/**
 * Page-change callback whose behaviour depends on its mode: calendar sheet, chat history,
 * dispatch to a list of callbacks, explore banner, explore filters, progress, prayer and story reading.
 */
public final class CompositePageChangeCallback extends PageChangeCallback {
   /**
    * Picks the branch each callback runs; a mode with no case in a callback ignores that event,
    * and onPageScrolled acts only for mode 2.
    */
   public final int mode;
   /**
    * Object the branch casts and acts on: a fragment, activity, view or controller, or, for mode
    * 2, an ArrayList of callbacks.
    */
   public final Object target;

   public CompositePageChangeCallback() {
      this.mode = 2;
      // Starts empty, with room for three callbacks before it grows.
      this.target = new ArrayList<>(3);
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      switch (this.mode) {
         case 2:
            try {
               ArrayList list = (ArrayList) this.target;
               // Loops by index up to the size read before dispatch; a
               // ConcurrentModificationException raised while forwarding is rethrown as
               // IllegalStateException with the cause attached.
               int size = list.size();
               int index = 0;
               while (index < size) {
                  Object callback = list.get(index);
                  index++;
                  ((PageChangeCallback) callback).onPageScrolled(position, positionOffset, positionOffsetPixels);
               }
               return;
            } catch (ConcurrentModificationException e) {
               throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
         default:
            return;
      }
   }

   @Override
   public void onPageScrollStateChanged(int state) {
      int mode = this.mode;
      ExplorePage page = null;
      int index = 0;
      Object target = this.target;
      switch (mode) {
         case 1:
            // The segment bar moves to the pager's current item only on idle, so it changes once a
            // swipe settles rather than during it.
            if (state == 0) {
               CalendarSheetBinding binding = ((ChatHistoryActivity) target).binding;
               if (binding == null) {
                  // If throwUninitialized returns, throw null raises a NullPointerException, so a
                  // missing binding never goes on to the next line.
                  NullChecks.throwUninitialized("binding");
                  throw null;
               }

               ((HistorySegmentBar) binding.segmentBar).setSelectedIndex(((ViewPager2) binding.pager).getCurrentItem());
            }
            return;
         case 2:
            try {
               ArrayList list = (ArrayList) target;
               int size = list.size();
               while (index < size) {
                  Object callback = list.get(index);
                  index++;
                  ((PageChangeCallback) callback).onPageScrollStateChanged(state);
               }
               return;
            } catch (ConcurrentModificationException e) {
               throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
         case 3: {
            ExploreBannerView view = (ExploreBannerView) target;
            TypedDelegate viewBinding = view.binding;
            // Dragging (state 1) sets autoPlay and cancels the pending auto-advance task; settling
            // (state 2) does nothing here.
            if (state != 0) {
               if (state == 1) {
                  view.autoPlay = true;
                  view.handler.removeCallbacks(view.autoAdvanceTask);
               }
            } else {
               view.autoPlay = false;
               if (view.banners.size() > 1) {
                  // Jump from the looping carousel's padding pages back to the real ones.
                  ViewPager2 pager = (ViewPager2) viewBinding.secondary;
                  int currentItem = pager.getCurrentItem();
                  List banners = view.banners;
                  // Example: with 3 banners the pager holds items 0 to 4; idling on 0 jumps
                  // without animation to 3, the last real banner, and idling on 4 jumps to 1, the
                  // first.
                  if (currentItem == 0) {
                     pager.setCurrentItem(banners.size(), false);
                  } else if (currentItem == banners.size() + 1) {
                     pager.setCurrentItem(1, false);
                  }
               }

               // Indicators follow the item after any jump, and auto-advance is rescheduled only
               // when there is more than one banner.
               view.updateIndicators(((ViewPager2) viewBinding.secondary).getCurrentItem());
               if (view.banners.size() > 1) {
                  view.scheduleAutoAdvance();
               }
            }
            return;
         }
         case 4: {
            ExploreFragment fragment = (ExploreFragment) target;
            // active marks a move that went through dragging, so the filter click below is logged
            // once per such move on reaching idle, and not for moves that never dragged.
            if (state == 1) {
               fragment.active = true;
            }

            if (state == 0) {
               Binder2 binding = fragment.binding;
               int currentItem = ((ViewPager2) binding.pager).getCurrentItem();
               Binder2 binding2 = fragment.binding;
               ExploreSegmentBar segmentBar = (ExploreSegmentBar) binding2.segmentBar;
               segmentBar.updateSelection(currentItem, true);
               if (fragment.active) {
                  fragment.active = false;
                  // Example: a drag ending on item 2 logs explore_filter click with filter_type =
                  // ExploreFilters.FILTER_TYPES.get(2).
                  Map map = Collections.singletonMap("filter_type", ExploreFilters.FILTER_TYPES.get(currentItem));
                  DebugLogger.log("explore_filter", "click", map);
               }

               ExplorePagerAdapter adapter = fragment.pagerAdapter;
               if (adapter != null) {
                  ExplorePage[] pages = adapter.pages;
                  // The page is notified only when currentItem is inside the adapter's pages array
                  // and that slot is non-null.
                  if (currentItem >= 0 && currentItem < pages.length) {
                     page = pages[currentItem];
                  }

                  if (page != null) {
                     page.onSelected();
                  }
               }
            }
            return;
         }
         case 5:
            ((ProgressController) target).setLoading(false);
            return;
         case 6: {
            PrayerActivity activity = (PrayerActivity) target;
            // Idle-only fix-up, skipped for holyCalendar or prayerOnly, while programmaticScroll
            // is set, and while the adapter is ready but the initial scroll is not done.
            if (state == 0 && !activity.holyCalendar && !activity.prayerOnly && !activity.programmaticScroll
                  && (!activity.adapterReady || activity.initialScrollDone)) {
               PrayerActivityBinding binding = activity.binding;
               if (binding == null) {
                  NullChecks.throwUninitialized("binding");
                  throw null;
               }

               int currentItem = binding.pager.getCurrentItem();
               int targetItem;
               // Map the looping edge pages onto their real counterparts.
               if (currentItem != 0) {
                  // Items 0 and 5 are edge copies: 0 maps to 4 and 5 maps to 1, while items 1 to 4
                  // stay as they are.
                  if (currentItem != 5) {
                     targetItem = currentItem;
                  } else {
                     targetItem = 1;
                  }
               } else {
                  targetItem = 4;
               }

               if (targetItem != currentItem) {
                  // programmaticScroll is raised around the jump so the state changes it causes
                  // skip this fix-up; it is cleared as soon as setCurrentItem returns.
                  activity.programmaticScroll = true;
                  PrayerActivityBinding binding2 = activity.binding;
                  if (binding2 == null) {
                     NullChecks.throwUninitialized("binding");
                     throw null;
                  }

                  binding2.pager.setCurrentItem(targetItem, false);
                  activity.programmaticScroll = false;
               }
            }
            return;
         }
         case 7: {
            StoryReadingActivity activity = (StoryReadingActivity) target;
            // Navigation updates only after hasAutoAdvanced, and only when the settled item
            // differs from currentPage.
            if (state == 0 && activity.hasAutoAdvanced) {
               StoryReadingBinding binding = activity.binding;
               if (binding == null) {
                  NullChecks.throwUninitialized("binding");
                  throw null;
               }

               int currentItem = binding.pager.getCurrentItem();
               if (currentItem != activity.currentPage) {
                  activity.updateNavigation(currentItem);
               }
            }
            return;
         }
         default:
            return;
      }
   }

   @Override
   public void onPageSelected(int position) {
      int mode = this.mode;
      int index = 0;
      Object target = this.target;
      switch (mode) {
         case 0: {
            CalendarSheetFragment fragment = (CalendarSheetFragment) target;
            // An equal position is skipped, so the headers are not restyled a second time after
            // selectTab, which sets selectedIndex before it moves the pager.
            if (position != fragment.selectedIndex) {
               fragment.selectedIndex = position;
               fragment.updateHeaderSelection(position);
            }
            return;
         }
         case 2:
            try {
               ArrayList list = (ArrayList) target;
               int size = list.size();
               while (index < size) {
                  Object callback = list.get(index);
                  index++;
                  ((PageChangeCallback) callback).onPageSelected(position);
               }
               return;
            } catch (ConcurrentModificationException e) {
               throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
         case 3: {
            ExploreBannerView view = (ExploreBannerView) target;
            view.updateIndicators(position);
            return;
         }
         case 5:
            ((ProgressController) target).setLoading(false);
            return;
         case 6: {
            PrayerActivity activity = (PrayerActivity) target;
            // This branch does not check programmaticScroll, so a selection event caused by the
            // edge jump is also passed to onStepSelected.
            if (!activity.adapterReady || activity.initialScrollDone) {
               activity.onStepSelected(position);
            }
            return;
         }
         case 7: {
            StoryReadingActivity activity = (StoryReadingActivity) target;
            if (activity.hasAutoAdvanced && position != activity.currentPage) {
               activity.updateNavigation(position);
            }
            return;
         }
         default:
            return;
      }
   }

   /**
    * Nothing checks that target matches mode; the caller must pass the type that the mode's
    * branches cast to.
    */
   public CompositePageChangeCallback(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }
}
