package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Explore screen tasks by kind. 19: once the pager has laid out its first page, that page is told
 * it is selected (the page-change callback only does so for later pages).
 */
public final class FragmentTask implements Runnable {
    public final int kind;
    public final ExploreFragment fragment;

    public FragmentTask(int kind, ExploreFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (kind != 19) {
            throw new IllegalStateException("FragmentTask kind " + kind + " has no caller yet");
        }
        Binder2 binding = fragment.binding;
        ExplorePagerAdapter adapter = fragment.pagerAdapter;
        if (binding == null || adapter == null) return;
        int current = ((ViewPager2) binding.pager).getCurrentItem();
        if (current >= 0 && current < adapter.pages.length && adapter.pages[current] != null) {
            adapter.pages[current].onSelected();
        }
    }
}
