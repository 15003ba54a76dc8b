package unnamed;

/** One question page of the onboarding guide. */
public abstract class GuidePage {
    /** The number in the page's guide_stepN events, or null when it logs none. */
    public abstract Integer getPageNumber();

    public abstract GuideOptionType getOptionType();

    public SelectionMode getSelectionMode() {
        return SelectionMode.SINGLE;
    }
}
