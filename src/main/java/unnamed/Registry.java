package unnamed;

import android.content.Context;
import android.os.Looper;

/** Merged helper: main-thread test, a context holder and the PrecomputedText check base. */
public class Registry {
    public final Context context;
    public final int kind;

    public Registry(Context context) {
        this.context = context;
        this.kind = 0;
    }

    public Registry(int kind) {
        this.context = null;
        this.kind = kind;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** The base knows no precomputed text type. */
    public boolean isPrecomputedText(CharSequence text) {
        return false;
    }
}
