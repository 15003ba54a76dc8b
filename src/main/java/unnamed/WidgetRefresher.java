/*
 * Builds the home-screen widget's daily snapshot and saves it. The snapshot holds the day's
 * phrase, reference and background, taken from the phrase cache or from today's saved snapshot. It
 * also holds seven check-in indicators for the current Monday-to-Sunday week, and feasts: up to 40
 * holidays due within the next 20 days, or the saved snapshot's remaining feasts when none are
 * found. Holiday data comes from a bundled JSON asset and per-month caches through one
 * ImageLoader, which the optional remote fetch reuses. The snapshot is written with Gson to a
 * primary file and a backup, its date key and timestamp are copied into preferences, and the next
 * run is scheduled for just after midnight.
 */
package unnamed;

import android.content.Context;

import com.belnotia.audio.model.widget.WidgetMidnightRefreshWorker;
import com.belnotia.audiobook.R;

import kotlin.coroutines.EmptyCoroutineContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class WidgetRefresher {
    public static final DateTimeFormatter ISO_DATE = DateTimeFormatter.ISO_LOCAL_DATE;
    public static final DateTimeFormatter KEY_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd");
    /**
     * Class-wide coroutine scope, built in the static block from a fresh job plus
     * EncoderRegistry.CONTEXT; refresh hands the remote fetch to it.
     */
    public static final CoroutineScopeHolder scope;
    public static final SwitchProvider switchProvider;
    public static final long retryDelayMs;

    static {
        JobElement job = ViewHelper.createJob();
        Dispatcher unusedDispatcher = DefaultDispatchers.INSTANCE;
        scope = ColorStandards.create(Step.plus(job, EncoderRegistry.CONTEXT));
        switchProvider = new SwitchProvider(26);
        retryDelayMs = 2000L;
    }

    /**
     * fetchRemote only decides whether the remote fetch is launched at the very end; asset reads,
     * snapshot loading and file writes all run on the calling thread.
     */
    public static void refresh(Context appContext, boolean fetchRemote) {
        Context app = appContext.getApplicationContext();
        LocalDate todayDate = LocalDate.now();
        // ISO form yyyy-MM-dd; it is both the test for whether the saved snapshot belongs to today
        // and the key of the new snapshot.
        final String todayKey = todayDate.format(ISO_DATE);
        WidgetStorage widgetStorage = new WidgetStorage(Objects.requireNonNull(app));
        File storageDir = (File) widgetStorage.directory;
        // The .bak copy is read only when the primary load yields null; both names match the pair
        // written at the end of this method.
        WidgetDailySnapshot savedSnapshot = widgetStorage.loadFromFile(new File(storageDir, "widget_daily_snapshot.json"));
        if (savedSnapshot == null) {
            savedSnapshot = widgetStorage.loadFromFile(new File(storageDir, "widget_daily_snapshot.json.bak"));
        }
        HomeDailyPhraseCache phraseCache = DatePrefs.getCached();
        HomeDailyPhrase cachedPhrase = phraseCache != null ? phraseCache.toHomeDailyPhrase() : null;
        String phraseText = cachedPhrase != null ? cachedPhrase.scripture : null;
        // Phrase, reference and background are each trimmed, and a null at any step becomes an
        // empty string, so later checks never see null.
        String text = phraseText != null ? StringUtils.trim(phraseText).toString() : null;
        String holidaysJson = "";
        if (text == null) {
            text = "";
        }
        String text3 = cachedPhrase != null ? StringUtils.trim(cachedPhrase.getReference()).toString() : null;
        if (text3 == null) {
            text3 = "";
        }
        String background = phraseCache != null ? phraseCache.getImage() : null;
        String text4 = background != null ? StringUtils.trim(background).toString() : null;
        if (text4 == null) {
            text4 = "";
        }
        // A blank background or one lacking the prayer_bg prefix is replaced by prayer_bg1.
        if (text4.length() == 0 || !StringMatcher.startsWith(text4, "prayer_bg", false)) {
            text4 = "prayer_bg1";
        }
        // Fall back to today's saved snapshot when no phrase is cached
        if (StringUtils.isBlank(text)) {
            // The saved snapshot counts only if it was written for today and its phrase is
            // non-blank after trimming. In that case its secondary text and background replace the
            // cached ones as well, without the prayer_bg check above.
            if (savedSnapshot != null && ObjectUtils.areEqual(savedSnapshot.getDateKey(), todayKey) && StringUtils.trim(savedSnapshot.getPhraseText()).toString().length() > 0) {
                text = savedSnapshot.getPhraseText();
                text3 = savedSnapshot.getSecondaryText();
                text4 = savedSnapshot.getBackground();
            }
        }
        Set signedDays = DatePrefs.getSelectedDays();
        // Today's check-in count, read from a store keyed by the date in yyyyMMdd form.
        int progress = new DailyCheckinStateStore(DatePrefs.prefs, Objects.requireNonNull(todayDate.format(KEY_FORMAT))).getExposedCount();
        List weekdayLabels = CheckinConstants.weekdayLabels;
        PrefsStore preferences = DatePrefs.prefs;
        // Monday of the current week, plus offsets 0 until 7 below, gives Monday through Sunday,
        // so days after today are possible.
        LocalDate monday = todayDate.with(DayOfWeek.MONDAY);
        IntRange weekRange = FloatMath.rangeUntil(0, 7);
        ArrayList<Indicator> indicators = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(weekRange));
        Iterator iterator = weekRange.iterator();
        while (((IntProgressionIterator) iterator).hasNext) {
            int dayIndex = ((IntProgressionIterator) iterator).nextInt();
            LocalDate day = monday.plusDays(dayIndex);
            String dayKey = day.toString();
            int dayProgress;
            // Today reuses the count already read; other days open their own store under
            // CheckinConstants.KEY_FORMAT.
            if (dayKey.equals(todayDate.toString())) {
                dayProgress = progress;
            } else {
                dayProgress = new DailyCheckinStateStore(preferences, Objects.requireNonNull(day.format(CheckinConstants.KEY_FORMAT))).getExposedCount();
            }
            String isoDay = day.toString();
            ShapeStyle shapeStyle;
            // Order matters: future wins, then membership in the signed-day set, then today, then
            // the count. For example, a past unsigned day with count 2 is pastPartial, with count
            // 5 is signed, and with 0 is locked.
            if (day.isAfter(todayDate)) {
                shapeStyle = ShapeStyle.future;
            } else if (signedDays.contains(isoDay)) {
                shapeStyle = ShapeStyle.signed;
            } else if (isoDay.equals(todayDate.toString())) {
                shapeStyle = ShapeStyle.today;
            } else if (1 <= dayProgress && dayProgress < 4) {
                shapeStyle = ShapeStyle.pastPartial;
            } else if (dayProgress >= 4) {
                shapeStyle = ShapeStyle.signed;
            } else {
                shapeStyle = ShapeStyle.locked;
            }
            String label = (String) CheckinConstants.weekdayLabels.get(dayIndex);
            String dayOfMonth = String.valueOf(day.getDayOfMonth());
            String styleName = shapeStyle.name();
            int ordinal = shapeStyle.ordinal();
            // Ordinal 1 fills all 4 segments, ordinals 3 and 4 fill none, and any other style
            // shows the count clamped to 0..4, so a count of 6 shows 4.
            int filled = ordinal != 1 ? (ordinal != 3 && ordinal != 4 ? FloatMath.clamp(dayProgress, 0, 4) : 0) : 4;
            indicators.add(new Indicator(dayKey, label, dayOfMonth, styleName, filled));
        }
        try {
            // Any failure while opening or reading the asset is swallowed and leaves holidaysJson
            // as initialised. On a read error the reader is closed through closeFinally before the
            // error is rethrown into the outer catch.
            InputStream inputStreamOpen = app.getAssets().open("local_holidays.json");
            Charset charset = Encodings.DEFAULT;
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStreamOpen, charset), 8192);
            String content;
            try {
                content = StreamText.readText(bufferedReader);
            } catch (Throwable th) {
                Closeables.closeFinally(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
            holidaysJson = content;
        } catch (Throwable unused) {
        }
        RequestManagerCompanion unusedCompanion = RequestManager.Companion;
        RequestManager requestManager = ClientFactory.getClient();
        File cacheDir = app.getCacheDir();
        // The single holiday repository for this run. It combines the HTTP client, the cache
        // directory and the asset JSON, and is passed on to the remote fetch.
        ImageLoader repository = new ImageLoader(requestManager, cacheDir, new TextLoader(holidaysJson, new SelectionListener(18, app)), new Gson());
        // The window is inclusive on both ends. Because 20 days cannot skip a whole month, the
        // month loop below runs once or twice.
        LocalDate endDate = todayDate.plusDays(20L);
        LinkedHashMap localHolidays = new LinkedHashMap();
        LocalDate month = todayDate.withDayOfMonth(1);
        LocalDate lastMonth = endDate.withDayOfMonth(1);
        for (; !month.isAfter(lastMonth); month = month.plusMonths(1L)) {
            // The key is the year times 100 plus the month, so year Y, month 3 gives Y*100+3, and
            // months compare in calendar order.
            int key = month.getMonthValue() + month.getYear() * 100;
            ArrayList loaded = repository.loadHolidays(key);
            for (Object obj : loaded) {
                Holiday holiday = (Holiday) obj;
                // Loaded holidays only fill gaps, while month-cache holidays below overwrite by
                // date key, so the cache wins when both have the same day.
                if (!localHolidays.containsKey(holiday.dateKey)) {
                    localHolidays.put(holiday.dateKey, holiday);
                }
            }
            LinkedHashMap holidaysCacheByMonth = (LinkedHashMap) repository.monthCache;
            List monthHolidays = (List) holidaysCacheByMonth.get(key);
            // A valid on-disk month cache is converted once and kept in monthCache for later
            // lookups. An invalid or absent cache contributes an empty list and is not stored, so
            // it is tried again on the next call.
            if (monthHolidays == null) {
                MonthCache monthCache = repository.loadMonthCache(key);
                if (monthCache != null && ImageLoader.isValid(monthCache, key)) {
                    LinkedHashSet seen = new LinkedHashSet();
                    Iterable cacheItems = monthCache.getItems();
                    ArrayList parsedHolidays = new ArrayList();
                    monthHolidays = parsedHolidays;
                    for (HolyCalendarCacheItem cacheItem : (Iterable<HolyCalendarCacheItem>) cacheItems) {
                        Holiday holiday = ImageLoader.toHoliday(new CalendarKey(cacheItem.getId(), cacheItem.getCalendarDay(), cacheItem.getFestival()), true, seen);
                        if (holiday != null) {
                            parsedHolidays.add(holiday);
                        }
                    }
                    holidaysCacheByMonth.put(key, monthHolidays);
                } else {
                    monthHolidays = EmptyList.INSTANCE;
                }
            }
            for (Holiday holiday2 : (List<Holiday>) monthHolidays) {
                localHolidays.put(holiday2.dateKey, holiday2);
            }
        }
        Iterable iterable = localHolidays.values();
        ArrayList inRange = new ArrayList();
        for (Object obj : iterable) {
            Holiday holiday = (Holiday) obj;
            Object parsed;
            try {
                // A date key that fails to parse becomes null through ExceptionHolder, and that
                // holiday is dropped instead of aborting the refresh.
                parsed = LocalDate.parse(holiday.dateKey);
            } catch (Throwable th) {
                parsed = new ExceptionHolder(th);
            }
            if (parsed instanceof ExceptionHolder) {
                parsed = null;
            }
            LocalDate localDate = (LocalDate) parsed;
            // Keeps only holidays dated from today through endDate, both inclusive.
            if (localDate == null || localDate.isBefore(todayDate) || localDate.isAfter(endDate)) {
                continue;
            }
            inRange.add(obj);
        }
        // Sorted with the comparator and capped at the first 40 entries.
        List upcoming = CollectionUtils.take(CollectionUtils.sortedWith(inRange, new SwitchComparator(6)), 40);
        ArrayList<WidgetFeast> feasts;
        if (upcoming.isEmpty()) {
            // No upcoming holidays: refresh the feasts kept in the saved snapshot
            Iterable savedFeasts = savedSnapshot != null ? savedSnapshot.getFeasts() : null;
            Iterable feastSource = savedFeasts == null ? EmptyList.INSTANCE : savedFeasts;
            feasts = new ArrayList<>();
            // Saved feasts with past or unparsable dates are dropped. The rest get their countdown
            // and labels recomputed against today, because the saved values may date from an
            // earlier day.
            for (WidgetFeast feast : (Iterable<WidgetFeast>) feastSource) {
                Object parsed;
                try {
                    parsed = LocalDate.parse(feast.getDateKey());
                } catch (Throwable th2) {
                    parsed = new ExceptionHolder(th2);
                }
                if (parsed instanceof ExceptionHolder) {
                    parsed = null;
                }
                LocalDate localDate2 = (LocalDate) parsed;
                WidgetFeast updatedFeast = feast;
                if (localDate2 == null || localDate2.isBefore(todayDate)) {
                    updatedFeast = null;
                } else {
                    Object parsedAgain;
                    try {
                        parsedAgain = LocalDate.parse(feast.getDateKey());
                    } catch (Throwable th3) {
                        parsedAgain = new ExceptionHolder(th3);
                    }
                    if (parsedAgain instanceof ExceptionHolder) {
                        parsedAgain = null;
                    }
                    LocalDate localDate3 = (LocalDate) parsedAgain;
                    if (localDate3 != null) {
                        // The countdown is clamped at 0. Then 0 uses the today label, 1 the
                        // tomorrow label, and any other count goes into the in-days format, for
                        // example 5.
                        int daysLeft = (int) ChronoUnit.DAYS.between(todayDate, localDate3);
                        if (daysLeft < 0) {
                            daysLeft = 0;
                        }
                        String string2 = daysLeft == 0 ? app.getString(R.string.holy_calendar_today) : daysLeft == 1 ? app.getString(R.string.holy_calendar_tomorrow) : app.getString(R.string.holy_calendar_in_days, Integer.valueOf(daysLeft));
                        String strValueOf2 = String.valueOf(localDate3.getDayOfMonth());
                        // Upper-cased three-letter month abbreviation in the default locale.
                        String strFormat2 = localDate3.format(DateTimeFormatter.ofPattern("MMM", Locale.getDefault()));
                        String strValueOf3 = strFormat2.toUpperCase(Locale.getDefault());
                        updatedFeast = WidgetFeast.copy(feast, daysLeft, string2, strValueOf2, strValueOf3, 3);
                    }
                }
                if (updatedFeast != null) {
                    feasts.add(updatedFeast);
                }
            }
        } else {
            feasts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(upcoming));
            for (Holiday holiday3 : (List<Holiday>) upcoming) {
                // Parsing without a catch is fine here, since every entry in upcoming already
                // parsed in the range filter.
                LocalDate holidayDate = LocalDate.parse(holiday3.dateKey);
                int i3 = (int) ChronoUnit.DAYS.between(todayDate, holidayDate);
                if (i3 < 0) {
                    i3 = 0;
                }
                String date = holiday3.dateKey;
                String name = holiday3.title;
                String string3 = i3 == 0 ? app.getString(R.string.holy_calendar_today) : i3 == 1 ? app.getString(R.string.holy_calendar_tomorrow) : app.getString(R.string.holy_calendar_in_days, Integer.valueOf(i3));
                String strValueOf4 = String.valueOf(holidayDate.getDayOfMonth());
                String strFormat3 = holidayDate.format(DateTimeFormatter.ofPattern("MMM", Locale.getDefault()));
                String strValueOf5 = strFormat3.toUpperCase(Locale.getDefault());
                feasts.add(new WidgetFeast(date, name, i3, string3, strValueOf4, strValueOf5));
            }
        }
        String languageTag = Locale.getDefault().toLanguageTag();
        // Seconds since the epoch as a double, so 1500 ms is stored as 1.5.
        double updatedAt = System.currentTimeMillis() / 1000.0d;
        String string4 = app.getString(R.string.daily_check_in);
        String string5 = app.getString(R.string.haly_calendar);
        String string6 = app.getString(R.string.daily_prayer_literal);
        WidgetDailySnapshot snapshot = new WidgetDailySnapshot(todayKey, text, text3, text4, indicators, feasts, languageTag, updatedAt, string4, string5, string6);
        Gson gson = new Gson();
        File widgetDir = new File(app.getFilesDir(), "widget");
        Preferences appPrefs = AppPrefs.prefs;
        try {
            // Any failure in creating the directory, serializing or writing is swallowed. Because
            // the steps run in sequence, the preferences are updated only after both the primary
            // and backup writes succeed.
            widgetDir.mkdirs();
            String json = gson.toJson(snapshot);
            byte[] bytes = json.getBytes(Encodings.DEFAULT);
            WidgetStorage.writeFile(new File(widgetDir, "widget_daily_snapshot.json"), bytes);
            FileUtils.writeBytes(new File(widgetDir, "widget_daily_snapshot.json.bak"), bytes);
            appPrefs.putDouble("widget_snapshot_updated_at", snapshot.getUpdatedAt());
            appPrefs.putString("widget_snapshot_date_key", snapshot.getDateKey());
        } catch (Throwable ignored) {
        }
        Context applicationContext = app.getApplicationContext();
        PushManager pushManager = new PushManager(applicationContext, null, 2);
        ProtoEnums.runBlocking(EmptyCoroutineContext.INSTANCE, pushManager);
        // Schedule the next refresh for one minute past midnight
        long jMillis = Duration.between(LocalDateTime.now(), LocalDateTime.of(LocalDate.now().plusDays(1L), LocalTime.of(0, 1))).toMillis();
        // The delay runs to 00:01 tomorrow, so a call at 23:59:30 waits 90,000 ms; a negative
        // result is clamped to 0.
        long delayMillis = jMillis < 0L ? 0L : jMillis;
        ContextHolder builder = new ContextHolder(WidgetMidnightRefreshWorker.class);
        builder.setInitialDelay(delayMillis, TimeUnit.MILLISECONDS);
        WorkRequest request = builder.build();
        // Enqueued as unique work under a fixed name, so each refresh reschedules through the same
        // name.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork("widget_midnight_refresh", 1, request);
        if (fetchRemote) {
            // The remote fetch receives the same repository and application context; it is
            // launched on the class-wide scope after scheduling.
            Stimulation.launch(scope, null, null, new GlanceActionRunner(repository, app, null, 21), 3);
        }
    }
}
