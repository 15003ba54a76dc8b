package unnamed;

import android.content.Context;

/**
 * One class R8 made of several small helpers, told apart by kind: 6 Recomposer's composition
 * references, 9 the loader handlers' shared cache, 12 a context-bound helper the watch player
 * creates. None of their members is used by a caller, so only the constructors are here.
 */
public final class Paths {
    public final int kind;
    public final Context context;

    public Paths(int kind) {
        this(kind, null);
    }

    public Paths(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }
}
