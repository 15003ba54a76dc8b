package unnamed

/** The single info row at the top of the story detail list. */
object InfoItem : StoryDetailItem
