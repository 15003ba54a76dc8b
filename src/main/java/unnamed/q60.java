package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/** Work posted to a handler, picked by kind. Kind 5 hands the loaded typeface (value) to the font request callback (target). */
public final class q60 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public q60(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 5) {
            throw new IllegalStateException("q60 kind " + kind + " has no caller yet");
        }
        ((FontsContractCompat.FontRequestCallback) target).onTypefaceRetrieved((Typeface) value);
    }
}
