package unnamed;

/** The third guide page, as the guide flow lists them (same order as GuideState's pages). */
public final class ThirdGuidePage {
    public static final VersionStep INSTANCE = VersionStep.INSTANCE;

    private ThirdGuidePage() {
    }
}
