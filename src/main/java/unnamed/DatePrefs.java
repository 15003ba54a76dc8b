package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Pair;

/** Day-keyed settings: the store, the day format of its keys, and the app version the app records. */
public final class DatePrefs {
    /** Format of the day part of day keys such as today_state_<day>. */
    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter DAY_FORMAT = dateFormat;
    public static final DateTimeFormatter dayFormatter = dateFormat;

    public static final t90 serializer = new t90();

    /** Set by the app to its store on start. */
    public static PrefsStore prefs = PrefsStore.DEFAULT;
    public static final PrefsStore store = PrefsStore.DEFAULT;

    public static String versionName = "1.0";
    public static int versionCode;

    static final String PHRASE_KEY = "home_daily_phrase";
    static final String PHRASE_DAY_KEY = "home_daily_phrase_day";

    /**
     * Today's phrase as the Today screen saved it, or null when none was saved today. The phrase
     * the widget fetch saved (DailyPhraseStore) has no id, so the Today screen fetches its own.
     */
    public static HomeDailyPhraseCache getCachedPhrase() {
        HomeDailyPhraseCache cache = getCached();
        return cache != null && cache.toHomeDailyPhrase().id != null ? cache : null;
    }

    /** Today's phrase as last saved, by the Today screen or the widget fetch; null when none was saved today. */
    public static HomeDailyPhraseCache getCached() {
        if (!LocalDate.now().format(dateFormat).equals(prefs.getString(PHRASE_DAY_KEY, null))) {
            return null;
        }
        String json = prefs.getString(PHRASE_KEY, null);
        if (json == null) {
            return null;
        }
        try {
            return (HomeDailyPhraseCache) serializer.fromJson(json, HomeDailyPhraseCache.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The background image and time saved with today's phrase; null when none was saved today. */
    public static Pair<String, Integer> load() {
        HomeDailyPhraseCache cache = getCachedPhrase();
        return cache == null ? null : new Pair<>(cache.getImage(), cache.getTime());
    }

    public static void save(HomeDailyPhrase plan) {
        save(plan, null, null);
    }

    /** Saves the plan as today's phrase, with the background image and time that go with it. */
    public static void save(HomeDailyPhrase plan, String image, Integer time) {
        HomeDailyPhraseCache cache = new HomeDailyPhraseCache(plan.id, plan.bookId, plan.book, plan.chapter, plan.verses,
                plan.scripture, plan.prayerContent, plan.chapterVerses, plan.prayerStatus, plan.scriptureCollectionId,
                plan.chapterCollectionId, plan.scriptureCollectionStatus, plan.chapterCollectionStatus, image, time);
        prefs.putString(PHRASE_KEY, serializer.toJson(cache));
        prefs.putString(PHRASE_DAY_KEY, LocalDate.now().format(dateFormat));
    }

    /** A daily phrase with the prayer background it is shown on. */
    public static final class PhraseEntity {
        public final HomeDailyPhrase phrase;
        public final String backgroundName;

        PhraseEntity(HomeDailyPhrase phrase, String backgroundName) {
            this.phrase = phrase;
            this.backgroundName = backgroundName;
        }
    }

    /** The phrase with its background: one of prayer_bg1 to prayer_bg24, the same for the same phrase id. */
    public static PhraseEntity getPhraseEntity(HomeDailyPhrase phrase) {
        int id = phrase.id != null ? phrase.id : 0;
        return new PhraseEntity(phrase, "prayer_bg" + (1 + Math.floorMod(id, 24)));
    }

    private DatePrefs() {
    }

    /**
     * The signed days (yyyy-MM-dd) the home screen saved as a JSON list under home_sign_history;
     * empty when none are saved or the text does not parse.
     */
    public static Set getSelectedDays() {
        String json = prefs.getString("home_sign_history", null);
        Set days = new LinkedHashSet();
        if (json == null || json.isEmpty()) {
            return days;
        }
        try {
            String[] saved = (String[]) serializer.I(String[].class, json);
            if (saved != null) {
                days.addAll(Arrays.asList(saved));
            }
        } catch (RuntimeException e) {
            // Unreadable history counts as no signed days.
        }
        return days;
    }

    public static Set getSelectedIds() {
        return getSelectedDays();
    }
}
