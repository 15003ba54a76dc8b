package unnamed;

/** A playlist entry as a concatenated timeline sees it: I() its timeline, l() its uid. */
public interface ChildTimeline {
    Timeline I();

    Object l();
}
