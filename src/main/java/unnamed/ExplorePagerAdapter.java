package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The explore pager's pages, in the order of the segment bar (ExploreFilters.TYPES): watch, story,
 * read history, listen history, favourites. Each page is remembered once created, so the pager
 * callbacks can tell it when it is selected.
 */
public final class ExplorePagerAdapter extends FragmentStateAdapter {
    public final ExplorePage[] pages = new ExplorePage[ExploreFilters.TYPES.size()];

    public ExplorePagerAdapter(ExploreFragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return pages.length;
    }

    @Override
    public Fragment createFragment(int position) {
        ExplorePage page;
        switch (position) {
            case 0: page = new WatchFragment(); break;
            case 1: page = new ExploreStoryFragment(); break;
            case 2: page = new ExploreReadHistoryFragment(); break;
            case 3: page = new ExploreListenHistoryFragment(); break;
            default: page = new ExploreFavouritesFragment(); break;
        }
        pages[position] = page;
        return (Fragment) page;
    }
}
