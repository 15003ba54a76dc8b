package unnamed;

import android.content.Context;
import android.util.AtomicFile;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads and writes the widget snapshot files under files/widget. */
public class WidgetStorage {
    public final File directory;

    public WidgetStorage(Context context) {
        directory = new File(context.getFilesDir(), "widget");
    }

    /** The snapshot in file, or null when it is missing or unreadable. */
    public WidgetDailySnapshot loadFromFile(File file) {
        try {
            if (!file.isFile()) return null;
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new Gson().fromJson(json, WidgetDailySnapshot.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Replaces file with bytes in one step, so a reader never sees half a file. */
    public static void writeFile(File file, byte[] bytes) throws IOException {
        AtomicFile atomic = new AtomicFile(file);
        FileOutputStream out = atomic.startWrite();
        try {
            out.write(bytes);
            atomic.finishWrite(out);
        } catch (IOException e) {
            atomic.failWrite(out);
            throw e;
        }
    }
}
