/*
 * Data observer that answers any dataset or range change either by marking a ViewPager2's internal
 * state or by notifying its accessibility provider, chosen by kind.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Data observer shared by two owners. Kind 0 targets a ViewPager2; any other kind targets a
 * PagerAccessibility (the pager's accessibility provider).
 */
public final class PagerUpdateTask extends DataObserver {
    public final int kind;
    public final Object target;

    public PagerUpdateTask(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Range bounds are ignored; every range change is handled as a full change.
     */
    @Override
    public final void onRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onChanged() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Sets fields by name through LibraryInternals: the pager's mCurrentItemDirty and
                // its scroll event adapter's mDataSetChangeHappened both become true.
                ViewPager2 viewPager = (ViewPager2) target;
                LibraryInternals.set(viewPager, "mCurrentItemDirty", true);
                LibraryInternals.set(LibraryInternals.get(viewPager, "mScrollEventAdapter"), "mDataSetChangeHappened", true);
                break;
            default:
                ((PagerAccessibility) target).onDataSetChanged();
        }
    }
}
