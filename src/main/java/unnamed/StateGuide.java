/*
 * Immutable pair holding a GuideAnchor and a GuideState, both set once at construction.
 */
package unnamed;

public final class StateGuide {
    public final GuideAnchor state;
    public final GuideState guide;

    public StateGuide(GuideAnchor stateHolder, GuideState displayState) {
        this.state = stateHolder;
        this.guide = displayState;
    }
}
