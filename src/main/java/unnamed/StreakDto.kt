package unnamed

/** PROFILE_STATISTICS answer: current and longest streak. */
class StreakDto(
    @field:JsonName("curr_streak") private val current: Int? = null,
    @field:JsonName("longest_streak") private val longest: Int? = null,
) {
    fun current(): Int? = current
    fun longest(): Int? = longest
}
