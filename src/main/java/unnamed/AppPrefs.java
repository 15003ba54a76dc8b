package unnamed;

import android.content.Context;

import com.belnotia.audio.model.chat.ChatHistoryDb;

/** Holder of the app settings store under the names its callers use. */
public final class AppPrefs {
    public static final PrefsStore prefs = PrefsStore.DEFAULT;
    public static final PrefsStore store = prefs;
    public static final PrefsStore defaultFactory = prefs;

    private static volatile ChatHistoryDb chatHistoryDb;

    private AppPrefs() {
    }

    /** The chat history database of the process, opened on first use. */
    public static ChatHistoryDb get(Context context) {
        ChatHistoryDb db = chatHistoryDb;
        if (db == null) {
            synchronized (AppPrefs.class) {
                db = chatHistoryDb;
                if (db == null) {
                    db = DatabaseBuilders.databaseBuilder(context.getApplicationContext(), ChatHistoryDb.class, "chat_history.db").build();
                    chatHistoryDb = db;
                }
            }
        }
        return db;
    }
}
