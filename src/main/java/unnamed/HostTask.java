/*
 * Runnable that sends one fixed numeric event id, with a new ap(25) payload, to the engine of the
 * owner's activity session. The variant chosen at construction picks both the event id and the
 * target. Variants 3 and 4 target the item held in the engine's tracker; the rest use the engine's
 * current target. The constructors fix the variant at 0, 3, 4 or 6, except the Object one, which
 * takes it from its int argument.
 */
package unnamed;

public final class HostTask implements Runnable {
    /**
     * Values 0 to 5 pick explicit cases. Any other value, including 6 from the LoaderArgs
     * constructor, falls to the default branch.
     */
    public final int variant;
    public final HostRef owner;

    public HostTask(HostRef hostRef, int paramInt, long paramLong) {
        this.variant = 3;
        this.owner = hostRef;
    }

    public HostTask(HostRef hostRef, String paramString, long paramLong1, long paramLong2) {
        this.variant = 0;
        this.owner = hostRef;
    }

    public HostTask(HostRef hostRef, long paramLong, int paramInt) {
        this.variant = 4;
        this.owner = hostRef;
    }

    /**
     * Only this constructor lets the caller choose the variant directly, and it is the only way to
     * reach cases 1, 2 and 5.
     */
    public HostTask(HostRef hostRef, Object obj, int i) {
        this.variant = i;
        this.owner = hostRef;
    }

    // Each variant dispatches a fixed event id to the engine
    @Override // java.lang.Runnable
    public final void run() {
        int systemParameters = this.variant;
        HostRef hostRef = this.owner;
        switch (systemParameters) {
            case 0:
                ActivityController activityController = hostRef.controller;
                int i = be2.l;
                Engine engine = activityController.session.engine;
                engine.dispatch(engine.currentTarget(), 1016, new ap(25));
                return;
            case 1:
                ActivityController activityController2 = hostRef.controller;
                int i2 = be2.l;
                Engine engine2 = activityController2.session.engine;
                engine2.dispatch(engine2.currentTarget(), 1030, new ap(25));
                return;
            case 2:
                ActivityController activityController3 = hostRef.controller;
                int i3 = be2.l;
                Engine engine3 = activityController3.session.engine;
                engine3.dispatch(engine3.currentTarget(), 1019, new ap(25));
                return;
            case 3:
                ActivityController activityController4 = hostRef.controller;
                int i4 = be2.l;
                Engine engine4 = activityController4.session.engine;
                // The tracker's current value is cast to Item, so any other type fails with
                // ClassCastException before dispatch.
                engine4.dispatch(engine4.targetFor((Item) engine4.tracker.current), 1018, new ap(25));
                return;
            case 4:
                ActivityController activityController5 = hostRef.controller;
                int i5 = be2.l;
                Engine engine5 = activityController5.session.engine;
                engine5.dispatch(engine5.targetFor((Item) engine5.tracker.current), 1021, new ap(25));
                return;
            case 5:
                ActivityController activityController6 = hostRef.controller;
                int i6 = be2.l;
                Engine engine6 = activityController6.session.engine;
                engine6.dispatch(engine6.currentTarget(), 1015, new ap(25));
                return;
            // Reached by variant 6 and by any value outside 0 to 5 passed to the Object
            // constructor.
            default:
                ActivityController activityController7 = hostRef.controller;
                int i7 = be2.l;
                Engine engine7 = activityController7.session.engine;
                engine7.dispatch(engine7.currentTarget(), 1017, new ap(25));
                return;
        }
    }

    public HostTask(HostRef hostRef, LoaderArgs loaderArgs, ScopeTag scopeTag) {
        this.variant = 6;
        this.owner = hostRef;
    }
}
