package unnamed

/** SET_DAILY_PRAYER answer; callers only look at success. */
class DailyPrayerResponse(@field:JsonName("result") val result: Int? = null)
