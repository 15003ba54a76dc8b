/*
 * Holds the prayer screen's views once the layout is inflated, so screen code reads fields instead
 * of looking up ids. The constructor stores each view in its own field. It hands the nav bar and
 * the pager to the superclass as header and content. It also puts the pager in two more fields,
 * pager and viewPager, so one ViewPager2 is reachable under three names. getRoot returns the
 * FrameLayout passed first.
 */
package unnamed;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class PrayerActivityBinding extends PrayerActivityBinding1 {
    public final android.widget.FrameLayout rootView;
    public final android.widget.ImageButton backBtn;
    public final android.widget.LinearLayout bottomBar;
    public final android.widget.TextView chatBtn;
    public final com.belnotia.audio.view.DailyTipView dailyTip;
    public final android.widget.ImageView favBtn;
    public final com.belnotia.audio.view.BvSegmentedMoodSlider moodSlider;
    public final android.widget.FrameLayout navBar;
    public final android.widget.ImageView nextArrow;
    public final android.widget.TextView nextBtn;
    public final android.widget.FrameLayout nextBtnWrap;
    public final androidx.viewpager2.widget.ViewPager2 pagerPrayer;
    public final android.widget.ImageView prayerBg;
    public final android.view.View prayerOverlay;
    public final android.widget.TextView prayerTitle;
    public final android.view.View progressFill;
    public final android.widget.TextView progressLabel;
    public final android.widget.TextView progressPercent;
    public final android.widget.LinearLayout progressSection;
    public final android.widget.TextView referenceLabel;
    public final android.widget.LinearLayout referenceRow;
    public final android.widget.ImageButton shareBtn;
    /** The pagerPrayer view, under the name its callers read. */
    public final androidx.viewpager2.widget.ViewPager2 pager;
    /** The pagerPrayer view, under the name its callers read. */
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Every argument is stored exactly as given; none is checked for null here.
     */
    public PrayerActivityBinding(android.widget.FrameLayout rootView, android.widget.ImageButton backBtn, android.widget.LinearLayout bottomBar, android.widget.TextView chatBtn, com.belnotia.audio.view.DailyTipView dailyTip, android.widget.ImageView favBtn, com.belnotia.audio.view.BvSegmentedMoodSlider moodSlider, android.widget.FrameLayout navBar, android.widget.ImageView nextArrow, android.widget.TextView nextBtn, android.widget.FrameLayout nextBtnWrap, androidx.viewpager2.widget.ViewPager2 pagerPrayer, android.widget.ImageView prayerBg, android.view.View prayerOverlay, android.widget.TextView prayerTitle, android.view.View progressFill, android.widget.TextView progressLabel, android.widget.TextView progressPercent, android.widget.LinearLayout progressSection, android.widget.TextView referenceLabel, android.widget.LinearLayout referenceRow, android.widget.ImageButton shareBtn) {
        // The nav bar becomes the superclass's headerView and the pager its contentView, so
        // changing which view is passed in either place also changes what headerView and
        // contentView point at.
        super(navBar, pagerPrayer);
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bottomBar = bottomBar;
        this.chatBtn = chatBtn;
        this.dailyTip = dailyTip;
        this.favBtn = favBtn;
        this.moodSlider = moodSlider;
        this.navBar = navBar;
        this.nextArrow = nextArrow;
        this.nextBtn = nextBtn;
        this.nextBtnWrap = nextBtnWrap;
        this.pagerPrayer = pagerPrayer;
        this.prayerBg = prayerBg;
        this.prayerOverlay = prayerOverlay;
        this.prayerTitle = prayerTitle;
        this.progressFill = progressFill;
        this.progressLabel = progressLabel;
        this.progressPercent = progressPercent;
        this.progressSection = progressSection;
        this.referenceLabel = referenceLabel;
        this.referenceRow = referenceRow;
        this.shareBtn = shareBtn;
        // pager and viewPager alias pagerPrayer: all three fields refer to one object, so an
        // adapter or current item set through one shows through the others.
        this.pager = pagerPrayer;
        this.viewPager = pagerPrayer;
    }

    @Override
    public android.view.View getRoot() {
        // The root is the first constructor argument, not navBar or pagerPrayer.
        return rootView;
    }
}
