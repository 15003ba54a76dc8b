package unnamed

/** STORY_PLAN_DAY_CONTENT answer: one entry per plan day, each with its pages. */
class DayContentResponse(@field:JsonName("items") val items: List<Day>? = null) {
    class Day(@field:JsonName("items") val items: List<StoryVerse>? = null)
}
