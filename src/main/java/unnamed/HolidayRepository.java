package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/** The holiday calendar screen's repository: the same repository the widget uses (ImageLoader). */
public final class HolidayRepository extends ImageLoader {
    public final LoaderConfig config;

    public HolidayRepository(RequestManager requestManager, File cacheDir, LocalHolidayData localData, LoaderConfig config) {
        super(requestManager, cacheDir, localData, new Gson());
        this.config = config;
    }

    /**
     * Hands onLoaded the month's holidays: the bundled ones and, with useCache, the entries of the
     * month's calendar cache, which replace a bundled holiday of the same date.
     */
    public void loadHolyCard(int monthKey, boolean useCache, IntCallback onLoaded) {
        LinkedHashMap byDate = new LinkedHashMap();
        for (Object item : loadHolidays(monthKey)) {
            Holiday holiday = (Holiday) item;
            byDate.putIfAbsent(holiday.dateKey, holiday);
        }
        MonthCache cache = useCache ? loadMonthCache(monthKey) : null;
        if (cache != null && isValid(cache, monthKey)) {
            LinkedHashSet seen = new LinkedHashSet();
            for (Object item : cache.getItems()) {
                HolyCalendarCacheItem entry = (HolyCalendarCacheItem) item;
                Holiday holiday = toHoliday(new CalendarKey(entry.getId(), entry.getCalendarDay(), entry.getFestival()), true, seen);
                if (holiday != null) {
                    byDate.put(holiday.dateKey, holiday);
                }
            }
        }
        onLoaded.invoke(new ArrayList(byDate.values()));
    }
}
