package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A screen in UserSession.listeners: a profile change refreshes its views. The user syncs announce
 * changes from a background thread, so the refresh is handed to the main thread.
 */
public interface UserSessionListener extends UserProfileListener {
    void refreshViews();

    @Override
    default void onProfileChanged() {
        new Handler(Looper.getMainLooper()).post(this::refreshViews);
    }
}
