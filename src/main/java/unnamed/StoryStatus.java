package unnamed;

/**
 * Where the user stands with the story plans: VIP opens every plan; FREE means the one free plan
 * has not been taken yet (the next plan opened becomes it); USED means it has been taken.
 */
public enum StoryStatus {
    VIP,
    FREE,
    USED
}
