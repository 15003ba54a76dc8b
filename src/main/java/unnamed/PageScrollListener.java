package unnamed;

/** Page scroll events of a pager. */
public interface PageScrollListener {
    void onPageScrolled(int position, float offset);

    void onPageScrollStateChanged(int state);
}
