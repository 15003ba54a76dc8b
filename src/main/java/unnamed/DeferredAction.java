package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Work that views and screens post to run later; kind picks the work and owner is what it acts on.
 * Recovered from the places that post it:
 * 5  BibleProgressView: isHolding = false, so player position updates are shown again after a drag.
 * 6  CalendarSheetFragment: selectTab(holyFirst ? 0 : 1), the holy calendar or today's page.
 * 8  SheetFragment: refreshes the sheet list 100 ms after start (scrolls to the current book).
 * 9  ChatHistoryActivity: viewPager.setCurrentItem(DEFAULT_TAB, false) once the pager is laid out.
 * 14 Engine (analytics collector): releases itself on its own handler thread.
 * 20 WatchFragment: refreshLayout.setRefreshing(true) while StoryCache is loading.
 * 25 CardViewHolder: requestLayout() of the module card after it was collapsed or expanded.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object owner;

    public DeferredAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((com.belnotia.audio.view.BibleProgressView) owner).isHolding = false;
                return;
            case 6: {
                CalendarSheetFragment sheet = (CalendarSheetFragment) owner;
                sheet.selectTab(sheet.holyFirst ? 0 : 1);
                return;
            }
            case 8: {
                SheetFragment sheet = (SheetFragment) owner;
                if (sheet.adapter == null || sheet.recyclerView == null) return;
                sheet.adapter.notifyChanged();
                int bookId = BibleSelection.getBookId();
                for (int i = 0; i < sheet.items.size(); i++) {
                    Integer id = ((BibleBookDto) sheet.items.get(i)).getId();
                    if (id != null && id == bookId) {
                        sheet.recyclerView.scrollToPosition(i);
                        break;
                    }
                }
                return;
            }
            case 9:
                ((androidx.viewpager2.widget.ViewPager2) ((com.belnotia.audio.controller.ChatHistoryActivity) owner)
                        .binding.viewPager).setCurrentItem(com.belnotia.audio.controller.ChatHistoryActivity.DEFAULT_TAB, false);
                return;
            case 14:
                ((Engine) owner).release();
                return;
            case 20:
                ((WatchFragment) owner).binding.refreshLayout.setRefreshing(true);
                return;
            case 25:
                ((CardViewHolder) owner).binding.getRoot().requestLayout();
                return;
            default:
                break;
        }
        if (kind == 7) {
            // The RecyclerView's size changed: the carousel drops its keylines and lays out again
            // (setting the alignment it has is the public way to refresh them).
            CarouselLayoutManager manager = (CarouselLayoutManager) owner;
            manager.setCarouselAlignment(manager.getCarouselAlignment());
            return;
        }
        throw new IllegalStateException("DeferredAction kind " + kind + " has no caller");
    }
}
