package unnamed

import com.belnotia.audio.controller.StoryReadingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body the reader and the explore/holiday/story screens launch; kind picks the
 * suspend function of ReaderLoadCoroutine.kt it runs, owner is what that function works on.
 */
class ReaderLoadCoroutine(
    private val owner: Any?,
    private val arg: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> loadChapterDetail(owner as BiblePlayerFragment, arg)
            1 -> loadScriptureText(owner as String, arg)
            2 -> fetchHolyCard(owner as HolidayCalendarFragment, arg)
            3 -> cancelFavouriteCollection(owner as ExploreFavouritesFragment, arg)
            4 -> fetchListenHistoryPage(owner as ExploreListenHistoryFragment, arg)
            5 -> cancelReadHistoryCollection(owner as ExploreReadHistoryFragment, arg)
            6 -> markStoryVerseComplete(owner as StoryReadingActivity, arg)
            else -> throw IllegalStateException("ReaderLoadCoroutine kind $kind")
        }
    }
}
