package unnamed;

/** A page of the explore pager; told when the pager settles on it. Implemented by BaseFragment pages. */
public interface ExplorePage {
    default void onSelected() {
        ((BaseFragment) this).onTabShown();
    }
}
