package unnamed

/** CALENDAR_DAILY_PRAYER answer: the months with prayed days. */
class CalendarDailyPrayerDto(@field:JsonName("lists") val lists: List<CalendarDto>? = null)
