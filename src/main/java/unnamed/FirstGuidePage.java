package unnamed;

/** The first guide page, as the guide flow lists them (same order as GuideState's pages). */
public final class FirstGuidePage {
    public static final AgeStep INSTANCE = AgeStep.INSTANCE;

    private FirstGuidePage() {
    }
}
