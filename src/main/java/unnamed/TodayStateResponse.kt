package unnamed

/** GET_TODAY_STATE answer: the stored level of the day, if any. */
class TodayStateResponse(@field:JsonName("state") val state: Int? = null)
