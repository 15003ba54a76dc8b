package unnamed;

import android.content.Context;

/**
 * One-argument callback of lists and bars; kind picks the action and owner is what it acts on. It
 * is the same callback as ActionDispatcher, with the same kinds: 3 ChatHistoryActivity (show page),
 * 7 ExploreListenHistoryFragment (open the listened item) and 11 WatchFragment (open the watch
 * card) run ActionDispatcher's case of that kind once their owners are in the build; 18 is below.
 */
public final class SelectionListener implements IntCallback {
    public final int kind;
    public final Object owner;

    public SelectionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 18: {
                // Looks up a string resource by its name; null when there is none.
                Context context = (Context) owner;
                String name = (String) value;
                int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
                return id != 0 ? context.getString(id) : null;
            }
            default:
                throw new IllegalStateException("SelectionListener kind " + kind + " needs " + owner.getClass().getName());
        }
    }
}
