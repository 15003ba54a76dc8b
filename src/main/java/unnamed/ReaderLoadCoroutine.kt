/*
 * Suspend loaders that fetch data through repositories and apply the results to screens and to the
 * shared ReaderState. The chapter loaders check a request id against a current counter, so only
 * the newest response writes state. The chapter fields are copied into ReaderState before any
 * callbacks, verse handling or playback code run. The other helpers cancel collections, page
 * listen history or mark story verses complete, then broadcast, reload or log according to the
 * result.
 */
package unnamed

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.belnotia.audio.controller.StoryReadingActivity
import com.belnotia.audiobook.R

/**
 * argId is the load generation captured at launch, and it is compared after the fetch returns.
 */
internal suspend fun loadChapterDetail(
    fragment: BiblePlayerFragment,
    argId: Int
) {
    (fragment.chapterLoader.value as BibleChapterRepository).getChapterDetail(
        ReaderState.versionName,
        ReaderState.bookId,
        ReaderState.chapterId
    ).also { result ->
        // A newer load has been started meanwhile; drop this response
        if (argId != fragment.loadGeneration) return
        if (result is ApiSuccess<*>) {
            val detail = result.data as BibleChapterDetailDto
            // Null lists and URLs become empty values, and a null collect status becomes false.
            ReaderState.history = detail.lists ?: emptyList<BibleListItemDto>()
            ReaderState.scriptureText = detail.audioUrl ?: ""
            ReaderState.collectionId = detail.audioCollectId
            ReaderState.scriptureId = detail.audioId
            ReaderState.navPending = detail.isAudioCollectStatus ?: false
            // The verse states are loaded before they are changed and saved once afterwards. Each
            // read item with an id gets its existing state, or a new one, with isFav set to true;
            // items with a null id are skipped.
            fragment.loadVerseStates()
            val verseStates = fragment.verseStates
            for (item in detail.reads ?: emptyList()) {
                val itemId = item.id ?: continue
                val state = verseStates[itemId] as VerseState? ?: VerseState()
                state.isFav = true
                state.id = itemId
                verseStates[itemId] = state
            }
            fragment.saveVerseStates()
            // targetContent stays empty unless the returned item has text. A blank value then
            // leaves any previously stored book_last_content in place.
            var targetContent = ""
            k6.Il11(ReaderState.history as List<BibleListItemDto>)?.let { bookmark ->
                bookmark.text?.let { text ->
                    targetContent = text
                }
            }
            // The titles first: updateTitles gives ReaderState the listed book name, which the
            // reading history stores (nothing has named the book before the very first load).
            fragment.updateTitles()
            // Records the current book id, book name and chapter under the book_last_* keys.
            AppPrefs.prefs.putInt(ReaderState.bookId, "book_last_bookId")
            AppPrefs.prefs.putString("book_last_bookName", ReaderState.bookName)
            AppPrefs.prefs.putInt(ReaderState.chapterId, "book_last_chapterId")
            if (!targetContent.isBlank()) {
                AppPrefs.prefs.putString("book_last_content", targetContent)
            }
            // The index is reset to -1 before the new verse list is set. Then
            // startOrStopPlayback(false) runs, and restoreSeekTarget runs last.
            fragment.currentIndex = -1
            fragment.setVerses(ReaderState.history)
            fragment.startOrStopPlayback(false)
            fragment.restoreSeekTarget()
        } else {
            // On failure the book, chapter and version are logged. The no-network toast appears
            // only when no verses are shown yet and this is the first load.
            DebugLogger.log(
                "bible_player",
                "load_error",
                mapOf(
                    "book" to ReaderState.bookId,
                    "chapter" to ReaderState.chapterId,
                    "version" to ReaderState.versionName
                )
            )
            if (ReaderState.history.isEmpty() && fragment.initialLoad) {
                Toast.makeText(fragment.requireContext(), R.string.no_network_msg, Toast.LENGTH_SHORT).show()
            }
        }
        // Cleared after any current response, success or failure; stale responses return earlier
        // and leave it set.
        fragment.initialLoad = false
    }
}

/**
 * Fetches the same book and chapter in version text through ReaderState.channel. A response whose
 * argId no longer matches requestCounter, or a failure, changes nothing.
 */
internal suspend fun loadScriptureText(
    text: String,
    argId: Int
) {
    (ReaderState.channel.value as BibleChapterRepository).getChapterDetail(text, ReaderState.bookId, ReaderState.chapterId).also { result ->
        if (argId == ReaderState.requestCounter && result is ApiSuccess<*>) {
            val res = result.data as BibleChapterDetailDto
            ReaderState.loadedBookId = ReaderState.bookId
            ReaderState.loadedChapter = ReaderState.chapterId
            ReaderState.prayerText = text
            ReaderState.history = res.lists ?: emptyList<BibleListItemDto>()
            ReaderState.scriptureText = res.audioUrl ?: ""
            ReaderState.collectionId = res.audioCollectId
            ReaderState.scriptureId = res.audioId
            ReaderState.navPending = res.isAudioCollectStatus ?: false
            // Runs each pending item on a copy of the list, so changes to pendingItems during the
            // calls do not affect this pass.
            val iterator = ReaderState.pendingItems.toList().iterator()
            while (iterator.hasNext()) {
                (iterator.next() as Clock).get()
            }
            // The helper starts only with a non-empty audio URL and a known appContext. For
            // bookName "John" and chapter 3, the label is "John 3".
            if (ReaderState.scriptureText.length > 0) {
                KeepAwakeHelper.appContext?.let {
                    KeepAwakeHelper.start(it, ReaderState.scriptureText, "${ReaderState.bookName} ${ReaderState.chapterId}")
                }
            }
        }
    }
}

internal suspend fun fetchHolyCard(
    fragment: HolidayCalendarFragment,
    argId: Int
) {
    // Hands argId, the flag true and a CalendarAction bound to this fragment to the repository.
    fragment.holidayRepository.loadHolyCard(argId, true, CalendarAction(fragment, 1))
}

internal suspend fun cancelFavouriteCollection(
    fragment: ExploreFavouritesFragment,
    collectionId: Int
) {
    UserSerialManager.ensureUserSerialId()
    fragment.helper.api.let { api ->
        api.request(ApiAction.CANCEL_COLLECTION, mapOf("collection_id" to collectionId), AccountProfileResponse::class.java).also { result ->
            if (result is ApiSuccess<*>) {
                // The broadcast is limited to this app's package, and then the favourites list
                // reloads; a failure is only logged.
                val context = fragment.requireContext()
                context.sendBroadcast(Intent("prayerStateChanged").setPackage(context.packageName))
                fragment.loadFavourites()
            } else {
                Log.println(Log.INFO, "ExploreFavourites", "cancel collection fail")
            }
        }
    }
}

internal suspend fun fetchListenHistoryPage(
    fragment: ExploreListenHistoryFragment,
    argId: Int
) {
    UserSerialManager.ensureUserSerialId()
    // Pages hold 10 items. Page 1 replaces the list and later pages append to it. For example,
    // page 3 returning 4 items appends them and turns paging off, because 4 is fewer than 10.
    fragment.items.let { items ->
        fragment.ioScope.loadPage(argId, 10, 3).also { result ->
            fragment.loadingInProgress = false
            // The loading and refresh flags are cleared first, whatever the result.
            fragment.binding.refreshLayout.isRefreshing = false
            if (result is ApiSuccess<*>) {
                (result.data as? ListResponse)?.items?.let { newItems ->
                    if (argId == 1) {
                        items.clear()
                        items.addAll(newItems)
                    } else {
                        items.addAll(newItems)
                    }
                    if (newItems.size < 10) {
                        fragment.pagingEnabled = false
                    }
                    fragment.adapter.let {
                        // The adapter receives a copy of items, so later changes to the list do
                        // not reach it until the next assignment.
                        it.data = items.toList()
                        it.notifyChanged()
                    }
                }
            } else if (argId > 1) {
                // A failed later page rolls page back by one, so the next request asks for the
                // same page again.
                fragment.page = argId - 1
            }
            fragment.updateEmptyState()
        }
    }
}

internal suspend fun cancelReadHistoryCollection(
    fragment: ExploreReadHistoryFragment,
    collectionId: Int
) {
    UserSerialManager.ensureUserSerialId()
    fragment.scope.api.let { api ->
        api.request(ApiAction.CANCEL_COLLECTION, mapOf("collection_id" to collectionId), AccountProfileResponse::class.java).also { result ->
            if (result is ApiSuccess<*>) {
                // On success the screen refreshes; on failure it only logs.
                fragment.refresh()
            } else {
                Log.println(Log.INFO, "ExploreReadHistory", "cancel collection fail")
            }
        }
    }
}

internal suspend fun markStoryVerseComplete(
    activity: StoryReadingActivity,
    detailsId: Int
) {
    // Success broadcasts the story-day change with the details id. Only the Failure and Error
    // branches clear loadInFlight.
    activity.scope.api.let { api ->
        api.request(ApiAction.STORY_VERSE_COMPLETE, mapOf("details_id" to detailsId), AccountProfileResponse::class.java).also { result ->
            when (result) {
                is ApiSuccess<*> -> activity.sendBroadcast(Intent("com.belnotia.audio.storyDayStatusChanged").putExtra("id", detailsId).setPackage(activity.packageName))
                is Failure, is Error -> activity.loadInFlight = false
            }
        }
    }
}
