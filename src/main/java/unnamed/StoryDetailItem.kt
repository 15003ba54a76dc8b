package unnamed

/** A row of the story detail list: the info row, a day header, or a chapter row of an open day. */
sealed interface StoryDetailItem

/** The header row of one story day in the story detail list; value is the day's key (its index). */
class DayHeaderItem(@JvmField val value: Any?) : StoryDetailItem {
    val key: Any? get() = value
}

/** One chapter of an expanded day; index is its place within the day, where reading starts. */
class ChapterRowItem(
    @JvmField val day: DayPlan,
    @JvmField val index: Int,
    @JvmField val paragraph: StoryDayItem,
) : StoryDetailItem
