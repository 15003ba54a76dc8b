package unnamed;

import android.content.Context;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The settings store as a type, with its shared instance and the file helpers R8 merged into it. */
public interface Prefs extends KeyValueStore {
    PrefsStore store = PrefsStore.DEFAULT;

    /** The int stored under the key, or the default. */
    static int getInt(int defaultValue, String key) {
        return store.getInt(key, defaultValue);
    }

    /** Reads the rest of the reader into a string (the reader is left open). */
    static String readText(BufferedReader reader) throws IOException {
        StringWriter out = new StringWriter();
        char[] buffer = new char[8192];
        int n;
        while ((n = reader.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        return out.toString();
    }

    /** The preferences DataStore file of the given name. */
    static File fileFor(Context context, String name) {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, name);
    }

    /**
     * kotlinx's emitAllImpl (continued by ResumeContinuation2): emits every element of channel to
     * collector; consume cancels the channel afterwards (emitAll), otherwise it stays open (receiveAsFlow).
     */
    static Object runSuspend(FlowCollector<Object> collector, ReceiveChannel<Object> channel, boolean consume, Continuation<? super Unit> cont) {
        return consume ? FlowKt.emitAll(collector, channel, cont) : FlowKt.receiveAsFlow(channel).collect(collector, cont);
    }
}
