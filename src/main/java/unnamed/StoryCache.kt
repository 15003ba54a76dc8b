package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Process-wide cache of the explore lists: the story groups (featured block and the rest) and the
 * paged watch list. Screens register listeners and are told after every load.
 */
object StoryCache {
    @JvmField val scope: CoroutineScope = MainScope()
    @JvmField val listeners = ArrayList<Function0<Unit>>()

    @JvmField var featured: StoryGroup? = null
    @JvmField var groups: List<StoryGroup> = emptyList()

    /** Numbers the story-list answers; only the newest (latestStorySeq) may replace the groups. */
    @JvmField val storyRequestSeq = AtomicInteger()
    @JvmField var latestStorySeq = 0

    /** The answer's groups read as StoryGroup: the first is the featured block, the rest follow it. */
    @JvmStatic
    fun splitStories(stories: List<Map<String, Any?>>): Pair<StoryGroup?, List<StoryGroup>> {
        val json = t90()
        val all = stories.map { json.I(StoryGroup::class.java, json.l1(it)) as StoryGroup }
        return Pair(all.firstOrNull(), all.drop(1))
    }

    @JvmField var items: List<Any?> = emptyList()
    @JvmField var page = 0
    @JvmField var hasMore = true
    @JvmField var loading = false
    @JvmField var loaded = false
    @JvmField var active = false

    @JvmStatic
    fun setActive(value: Boolean) {
        active = value
    }

    /** Loads the first watch page (refresh) or the next one; ignored while a load is running. */
    @JvmStatic
    fun load(isRefresh: Boolean) {
        if (loading) return
        loading = true
        notifyStoryChanged()
        scope.launch { loadWatchListPage(isRefresh) }
    }

    @JvmStatic
    fun notifyStoryChanged() {
        for (listener in ArrayList(listeners)) listener.invoke()
    }
}
