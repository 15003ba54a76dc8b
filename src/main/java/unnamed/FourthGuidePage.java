package unnamed;

/** The fourth guide page, as the guide flow lists them (same order as GuideState's pages). */
public final class FourthGuidePage {
    public static final PrayerPage INSTANCE = PrayerPage.INSTANCE;

    private FourthGuidePage() {
    }
}
