package unnamed;

/** The second guide page, as the guide flow lists them (same order as GuideState's pages). */
public final class SecondGuidePage {
    public static final GenderStep INSTANCE = GenderStep.INSTANCE;

    private SecondGuidePage() {
    }
}
