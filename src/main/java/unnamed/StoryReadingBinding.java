/*
 * Holds the reading screen's views in final fields that are set only in the constructor, and
 * returns the outer FrameLayout as the root that ViewBinding asks for.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class StoryReadingBinding implements ViewBinding {
    public final android.widget.FrameLayout root;
    public final android.widget.ImageButton prevButton;
    public final android.widget.ImageView coverImage;
    public final android.view.View bgMask;
    public final android.widget.LinearLayout buttonRow;
    public final android.widget.TextView titleText;
    public final android.widget.FrameLayout navBar;
    public final android.widget.ImageButton nextButton;
    public final android.widget.ProgressBar progressBar;
    public final androidx.viewpager2.widget.ViewPager2 readingPager;
    /** The reading pager, under the name the page callback reads. */
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * The arguments are positional. The two ImageButtons (prev, next) and the two FrameLayouts
     * (root, nav bar) share types, so passing them in swapped order still compiles but wires the
     * wrong views.
     */
    public StoryReadingBinding(android.widget.FrameLayout root, android.widget.ImageButton prevButton, android.widget.ImageView coverImage, android.view.View bgMask, android.widget.LinearLayout buttonRow, android.widget.TextView titleText, android.widget.FrameLayout navBar, android.widget.ImageButton nextButton, android.widget.ProgressBar progressBar, androidx.viewpager2.widget.ViewPager2 readingPager) {
        this.root = root;
        this.prevButton = prevButton;
        this.coverImage = coverImage;
        this.bgMask = bgMask;
        this.buttonRow = buttonRow;
        this.titleText = titleText;
        this.navBar = navBar;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.readingPager = readingPager;
        // pager and readingPager always hold the same ViewPager2. If the constructor changes,
        // assign both, or code that reads either name will see a different or null pager.
        this.pager = readingPager;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
