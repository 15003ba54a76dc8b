/*
 * A RecyclerView tied to a ViewPager2. It reports accessibility events as a classic ViewPager
 * positioned at the pager's current page, and it ignores touch while the pager's user input is
 * disabled.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class AccessiblePagerList extends RecyclerView {
    /**
     * Owning pager, read on every accessibility and touch callback for its current item and its
     * input flag.
     */
    public final ViewPager2 pager;

    public AccessiblePagerList(ViewPager2 viewPager2, Context context) {
        super(context);
        this.pager = viewPager2;
    }

    @Override // android.view.View
    public final CharSequence getAccessibilityClassName() {
        // Looks up the pager's mAccessibilityProvider field through LibraryInternals. If that
        // lookup returns null, getClass() throws NullPointerException before the superclass name
        // is returned.
        LibraryInternals.get(this.pager, "mAccessibilityProvider").getClass();
        return super.getAccessibilityClassName();
    }

    @Override // android.view.View
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.pager;
        // Both indexes are set to the current item, so the event describes a single page; page 3
        // gives from 3 and to 3.
        accessibilityEvent.setFromIndex(viewPager2.getCurrentItem());
        accessibilityEvent.setToIndex(viewPager2.getCurrentItem());
        accessibilityEvent.setSource(viewPager2);
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    // Touch handling only passes through while the pager accepts user input
    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Because of the short-circuit, when input is disabled the superclass never sees the
        // event.
        return this.pager.isUserInputEnabled() && super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.pager.isUserInputEnabled() && super.onTouchEvent(motionEvent);
    }
}
