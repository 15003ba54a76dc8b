/*
 * A no-argument callback whose kind picks the screen to update: 0 calls refreshList on an
 * ExploreStoryFragment owner, and 1 calls updateUi on a WatchFragment owner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A StoryCache listener; kind 0 redraws the explore story list, kind 1 the watch list. */
public class CacheListener implements Function0<Unit> {
    private final int kind;
    /**
     * The owner's type has to match kind, because invoke casts it and a mismatch throws
     * ClassCastException.
     */
    private final Object owner;

    public CacheListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                ((ExploreStoryFragment) owner).refreshList();
                break;
            case 1:
                ((WatchFragment) owner).updateUi();
                break;
            default:
                // An unknown kind is not caught at construction; it throws only when invoked.
                throw new IllegalStateException("CacheListener kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
