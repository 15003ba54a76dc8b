package unnamed;

/** The swipe handling of a transition (MotionLayout OnSwipe); a transition read from XML has none yet. */
public class TransitionExtras {
}
