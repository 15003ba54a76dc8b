package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Merged helper: the SafeParcel field writer (headers are an id in the low 16 bits and a size in
 * the high 16 bits, or 0xFFFF followed by an int size), a state check and a few app-wide flags.
 */
public class CoroutineContextUtil {
    /** Set when a prayer is finished; the Today tab then asks once for notifications (scene "prayer"). */
    public static boolean shouldPromptNotifications;
    public static Boolean h5FromOverride;
    public static boolean h5Login;
    public static Boolean vipCache;

    /**
     * Home's notification step when notifications may already post (granted, or before API 33):
     * it goes on as after a granted request, scheduling the daily reminder.
     */
    public static void showNotificationPrompt(android.app.Activity activity) {
        PushPermissionHelper.proceed(activity);
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** Starts an object (id 20293) whose size is filled in by finishObjectHeader. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginField(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static int beginHeader(Parcel parcel, int id) {
        return beginField(parcel, id);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** A null value writes nothing, so the field reads back as absent. */
    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    /** The value must be Parcelable (or null, which writes nothing). */
    public static void writeParcelable(Parcel parcel, int id, Object value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, (Parcelable) value, flags, false);
    }

    /** After a reboot: sets the daily reminder alarm again. */
    public static void reschedule(android.content.Context context) {
        ReminderScheduler.schedule(context, true);
    }

    /** The Bible player screen, opened from the given place; overFullScreen shows it dimmed over the caller. */
    public static android.content.Intent createIntent(android.content.Context context, String from, boolean overFullScreen) {
        return new android.content.Intent().setClassName(context, "com.belnotia.audio.controller.BiblePlayerActivity")
                .putExtra("from", from).putExtra("overFullScreen", overFullScreen);
    }

    /** The continuation resumed on its context's dispatcher (kotlin's intercepted()). */
    public static Binder3 intercepted(Binder3 continuation) {
        return Dispatching.intercept(continuation);
    }

    public static Binder3 resolve(Binder3 continuation) {
        return Dispatching.intercept(continuation);
    }

    /** A finished job's state as the result to resume with (kotlinx recoverResult). */
    public static Object wrapResult(Object state) {
        return state instanceof AbstractCancellable
                ? new ExceptionHolder(((AbstractCancellable) state).cause) : JobStates.unboxState(state);
    }
}
