package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * The holiday calendar repository (the name is misleading): fixed-date holidays from the bundled
 * list, plus the per-month calendar cache kept in the cache directory. Month keys are
 * year * 100 + month.
 */
public class ImageLoader {
    /** The request manager that fills the month caches; not used by the reads here. */
    public final Object requestManager;
    public final File cacheDir;
    public final TextLoader local;
    public final Gson gson;
    /** Parsed month caches by month key; callers fill it. */
    public final LinkedHashMap monthCache = new LinkedHashMap();

    public ImageLoader(Object requestManager, File cacheDir, TextLoader local, Gson gson) {
        this.requestManager = requestManager;
        this.cacheDir = cacheDir;
        this.local = local;
        this.gson = gson;
    }

    /** The bundled holidays of the given month; entries read: month, day, title, desc, id (optional). */
    public ArrayList loadHolidays(int monthKey) {
        ArrayList result = new ArrayList();
        int year = monthKey / 100;
        int month = monthKey % 100;
        JsonElement root;
        try {
            root = JsonParser.parseString(local.json);
        } catch (RuntimeException e) {
            return result;
        }
        if (!root.isJsonArray()) {
            return result;
        }
        JsonArray items = root.getAsJsonArray();
        for (JsonElement element : items) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject item = element.getAsJsonObject();
            if (!item.has("month") || !item.has("day") || item.get("month").getAsInt() != month) {
                continue;
            }
            LocalDate date;
            try {
                date = LocalDate.of(year, month, item.get("day").getAsInt());
            } catch (RuntimeException e) {
                continue;
            }
            String title = local.text(item.has("title") ? item.get("title").getAsString() : null);
            if (title.isEmpty()) {
                continue;
            }
            String desc = local.text(item.has("desc") ? item.get("desc").getAsString() : null);
            Holiday holiday = new Holiday(date.toString(), title, desc);
            if (item.has("id")) {
                holiday.contentId = item.get("id").getAsInt();
            }
            result.add(holiday);
        }
        return result;
    }

    /** The month's cache file (holy_calendar_&lt;monthKey&gt;.json), or null when missing or unreadable. */
    public MonthCache loadMonthCache(int monthKey) {
        File file = new File(cacheDir, "holy_calendar_" + monthKey + ".json");
        if (!file.isFile()) {
            return null;
        }
        try {
            return (MonthCache) gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), MonthCache.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Syncs the parsed month entries with storage for this month and the next months - 1 (the
     * widget's feast window spans two): their parsed entries are dropped from monthCache, so the
     * next read takes the cache files as they are now. The app has no remote source that writes
     * those files.
     */
    public void sync(int months) {
        java.time.LocalDate month = java.time.LocalDate.now().withDayOfMonth(1);
        for (int i = 0; i < months; i++, month = month.plusMonths(1)) {
            monthCache.remove(month.getYear() * 100 + month.getMonthValue());
        }
    }

    /** A cache is usable when it was written (updatedAt set) and holds a list of items. */
    public static boolean isValid(MonthCache cache, int monthKey) {
        return cache.getItems() != null && cache.getUpdatedAt() > 0;
    }

    /**
     * A cached entry as a holiday: calendarDay (yyyyMMdd) becomes the date key, the festival the
     * title, the id the content id. Null when the day or festival is missing or invalid, or, with
     * dedupe, when the date was already taken (seen holds the date keys so far).
     */
    public static Holiday toHoliday(CalendarKey key, boolean dedupe, Set seen) {
        if (key.calendarDay == null || key.festival == null || key.festival.trim().isEmpty()) {
            return null;
        }
        int day = key.calendarDay;
        LocalDate date;
        try {
            date = LocalDate.of(day / 10000, day / 100 % 100, day % 100);
        } catch (RuntimeException e) {
            return null;
        }
        String dateKey = date.toString();
        if (dedupe && !seen.add(dateKey)) {
            return null;
        }
        Holiday holiday = new Holiday(dateKey, key.festival.trim(), "");
        holiday.contentId = key.id;
        return holiday;
    }
}
