package unnamed;

/**
 * Two-argument callback of lists; kind picks the action and owner is the screen. It is the same
 * callback as MultiActionLambda, with the same kinds: 2 WatchFragment (a watch card's "more":
 * index, item; plays it or opens the VIP screen) and 5 StoryDetailActivity (a chapter row:
 * chapter, day; openDayReading) run MultiActionLambda's case.
 */
public final class ChatListener implements SuspendFunction {
    public final int kind;
    public final Object owner;

    public ChatListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return new MultiActionLambda(kind, owner).invoke(first, second);
    }
}
