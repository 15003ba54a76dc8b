package unnamed;

import androidx.core.provider.FontsContractCompat;

/** Work posted to a handler, picked by kind. Kind 1 tells the font request callback (target) that the request failed with reason value. */
public final class IlIl1I implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public IlIl1I(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("IlIl1I kind " + kind + " has no caller yet");
        }
        ((FontsContractCompat.FontRequestCallback) target).onTypefaceRequestFailed(value);
    }
}
