package unnamed;

import android.content.Context;

/** Settings of a player to build; a builder builds once (buildCalled). */
public final class PlayerBuilder {
    public final Context context;
    public final Clock clock = Clock.DEFAULT;
    public boolean lazyPreparation;
    public boolean buildCalled;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
