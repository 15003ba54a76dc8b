package unnamed;

import android.util.Log;

/**
 * Result of removing a verse bookmark on the server. Kind 0 (the reader's verse menu): the verse
 * state was already cleared and saved before the call, so a failure is only logged.
 */
public final class BookmarkResultCallback implements IntCallback {
    public final int kind;

    public BookmarkResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
                if (!((Boolean) result)) {
                    Log.i("BiblePlayer", "verse bookmark not removed on the server");
                }
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("BookmarkResultCallback kind " + kind);
        }
    }
}
