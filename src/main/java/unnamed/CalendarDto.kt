package unnamed

/** One month of the prayer calendar: counts and the prayed days. */
class CalendarDto(
    @field:JsonName("month") val month: Int = 0,
    @field:JsonName("total_count") val totalCount: Int = 0,
    @field:JsonName("longest_count") val longestCount: Int = 0,
    @field:JsonName("day_list") val dayList: List<Int>? = null,
)
