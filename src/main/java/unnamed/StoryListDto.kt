/*
 * Returns an empty list when the answer has no stories field, so callers need no null check.
 */
package unnamed

/** STORY_LIST answer. */
class StoryListDto(@field:JsonName("stories") private val stories: List<Map<String, Any?>>? = null) {
    fun stories(): List<Map<String, Any?>> = stories.orEmpty()
}
