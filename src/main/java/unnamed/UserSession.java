/*
 * Static account state backed by AppPrefs: reports whether a user is signed in and what their name
 * is, and on sign-out clears the account, subscription and VIP keys. Profile changes go to the
 * registered listeners and, once appContext is set, to a package-scoped userProfileChanged
 * broadcast. The static block builds userStore on the background thread pool and creates the
 * listener set. The set is copy-on-write, so listeners can be added or removed while a
 * notification iterates over it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class UserSession {
    /**
     * volatile, so a context set on one thread is seen on others; while it is null, notifications
     * skip the broadcast.
     */
    public static volatile Context appContext;
    public static final CoroutineScopeHolder userStore;
    public static final CopyOnWriteArraySet listeners;

    static {
        NonFatalErrorHandler errorHandler = ViewHelper.createErrorHandler();
        Encoder encoder = EncoderRegistry.DEFAULT;
        ThreadPools threadPools = ThreadPools.DEFAULT;

        userStore = ColorStandards.create(Step.build(errorHandler, threadPools.background));
        listeners = new CopyOnWriteArraySet();
    }

    public static boolean isSignedIn() {
        Preferences prefs = AppPrefs.prefs;
        return AppPrefs.prefs.getBoolean("is_sign", false);
    }

    public static String getUserName() {
        // The stored name is returned only while the signed-in flag is set.
        if (isSignedIn()) {
            Preferences prefs = AppPrefs.prefs;
            return AppPrefs.prefs.getString("user_name", null);
        }

        return null;
    }

    public static void signOut() {
        Preferences prefs = AppPrefs.prefs;
        AppPrefs.prefs.putBoolean("is_sign", false);
        AppPrefs.prefs.remove("user_id");
        AppPrefs.prefs.remove("user_name");
        AppPrefs.prefs.remove("user_image");
        AppPrefs.prefs.remove("apple_user_id");
        AppPrefs.prefs.remove("account_uuid");
        AppPrefs.prefs.remove("account_user_serial_id");
        AppPrefs.prefs.remove("subscription_renewal_time");
        AppPrefs.prefs.remove("subscription_status");
        AppPrefs.prefs.remove("account_is_test_account");
        // VIP is cleared both in prefs and in the in-memory cache, so a later check does not read
        // the old value.
        AppPrefs.prefs.putBoolean("is_vip", false);
        CoroutineContextUtil.vipCache = Boolean.FALSE;
        AppPrefs.prefs.remove("h5_from");
        AppPrefs.prefs.remove("h5_email");
        AppPrefs.prefs.remove("h5_password");
        // Listeners are told only after every key has been cleared, so they see the signed-out
        // state.
        notifyUserProfileChanged();
    }

    public static void notifyUserProfileChanged() {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to UserProfileListener; anything else in the set throws
            // ClassCastException.
            UserProfileListener listener = (UserProfileListener) iterator.next();
            listener.onProfileChanged();
        }
        Context context = appContext;
        if (context != null) {
            // setPackage limits the broadcast to receivers in this app's package.
            context.sendBroadcast(new Intent("userProfileChanged").setPackage(context.getPackageName()));
        }
    }
}
