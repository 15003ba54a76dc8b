package unnamed;

/** A reading plan card on the explore plan page. */
public final class ReadingPlan {
    private final Integer planId;
    private final String title;

    public ReadingPlan(Integer planId, String title) {
        this.planId = planId;
        this.title = title;
    }

    public final Integer getPlanId() {
        return planId;
    }

    public final String getTitle() {
        return title;
    }
}
