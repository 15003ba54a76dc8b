package unnamed;

import android.content.Context;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The reader's stored selection: book id ("bookId"), book name, version ("ver_select") and the
 * cached book list ("chapter_cache") and version list ("version_cache") from the server.
 */
public final class BibleSelection {
    public static final BibleJsonParser jsonParser = new BibleJsonParser();
    public static final t90 gson = jsonParser;

    private BibleSelection() {
    }

    public static int getBookId() {
        return PrefsStore.prefs.getInt("bookId", 1);
    }

    /** The stored book name, or the fallback (empty when null) when none is stored. */
    public static String getBookName(String fallback) {
        String name = PrefsStore.prefs.getString("bookName", "");
        if (name == null || name.isEmpty()) {
            return fallback != null ? fallback : "";
        }
        return name;
    }

    public static void setBookName(String name) {
        PrefsStore.prefs.putString("bookName", name);
    }

    public static void saveBookName(String name) {
        setBookName(name);
    }

    /** The name of the current book as listed in the cached books, or "" when it is not there. */
    public static String getBookTitle(Context context) {
        int bookId = getBookId();
        for (BibleBookDto book : getBooks()) {
            Integer id = book.getBookId();
            if (id != null && id == bookId && book.getBookName() != null) {
                return book.getBookName();
            }
        }
        return "";
    }

    /** The cached books with their chapter lists; empty when nothing was cached or it cannot be read. */
    public static List<BibleBookDto> getChapterCache() {
        String json = PrefsStore.prefs.getString("chapter_cache", "");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            List<BibleBookDto> books = jsonParser.gson.fromJson(json, new TypeToken<List<BibleBookDto>>() { }.getType());
            return books != null ? books : new ArrayList<>();
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    public static List<BibleBookDto> getBooks() {
        return getChapterCache();
    }

    public static String getVersion() {
        String version = PrefsStore.prefs.getString("ver_select", "");
        return version != null ? version : "";
    }

    /** The display name of the selected version from the cached version list; the id itself when not listed. */
    public static String getVersionName() {
        String version = getVersion();
        for (VersionItem item : getVersions()) {
            if (version.equals(item.getVersionId()) && item.getName() != null) {
                return item.getName();
            }
        }
        return version;
    }

    /** The cached versions in server order; empty when nothing was cached or it cannot be read. */
    public static List<VersionItem> getVersions() {
        List<VersionItem> items = new ArrayList<>();
        String json = PrefsStore.prefs.getString("version_cache", "");
        if (json != null && !json.isEmpty()) {
            try {
                List<Map<String, Object>> versions = jsonParser.gson.fromJson(json, new TypeToken<List<Map<String, Object>>>() { }.getType());
                if (versions != null) {
                    for (Map<String, Object> entry : versions) {
                        Object id = entry.get("id");
                        Object name = entry.get("name");
                        items.add(new VersionItem(id != null ? idText(id) : null, name != null ? String.valueOf(name) : null));
                    }
                }
            } catch (RuntimeException e) {
                // An unreadable cache lists no versions.
            }
        }
        return items;
    }

    /** Gson reads numbers as doubles; 3.0 is compared as "3". */
    private static String idText(Object id) {
        if (id instanceof Double && (Double) id == Math.rint((Double) id)) {
            return String.valueOf(((Double) id).longValue());
        }
        return String.valueOf(id);
    }
}
