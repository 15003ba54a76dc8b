@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.room.RoomSQLiteQuery
import com.belnotia.audio.controller.ChatAIActivity
import com.belnotia.audio.controller.StoryDetailActivity
import com.belnotia.audio.controller.StoryReadingActivity
import com.belnotia.audio.model.chat.ChatHistoryDb_Impl
import com.belnotia.audio.vip.controller.VipPlaceholderActivity
import com.belnotia.audiobook.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One suspend lambda type serves eighteen separate bodies; caseIndex picks the body, and
 * capturedState holds the object that body works on.
 */
class `InitialLoadSuspend` : SuspendLambda,
    Function2<Any?, Any?, Any?> {
    val caseIndex: Int
    var capturedState: Any? = null

    constructor(capturedState: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.capturedState = capturedState
    }

    // Used by the variants that capture nothing at construction time.
    constructor(arity: Int, completion: Continuation<Any?>?, caseIndex: Int) : super(arity, completion) {
        this.caseIndex = caseIndex
    }

    /**
     * Each call makes a fresh instance with the same caseIndex and captured object, so runs never
     * share state. Any index above 16 is rebuilt as 17.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> InitialLoadSuspend(capturedState as HolidayCalendarFragment, completion as Continuation<Any?>, 0)
            1 -> InitialLoadSuspend(capturedState as SheetFragment, completion as Continuation<Any?>, 1)
            2 -> InitialLoadSuspend(capturedState as ChatAIActivity, completion as Continuation<Any?>, 2)
            3 -> InitialLoadSuspend(capturedState as ExploreFavouritesFragment, completion as Continuation<Any?>, 3)
            4 -> InitialLoadSuspend(capturedState as ExploreReadHistoryFragment, completion as Continuation<Any?>, 4)
            5 -> InitialLoadSuspend(capturedState as RetryingCollector, completion as Continuation<Any?>, 5)
            6 -> InitialLoadSuspend(capturedState as ProgressDrawable, completion as Continuation<Any?>, 6)
            7 -> InitialLoadSuspend(capturedState as HomeFragment, completion as Continuation<Any?>, 7)
            8 -> InitialLoadSuspend(capturedState as ConstraintListener, completion as Continuation<Any?>, 8)
            9 -> InitialLoadSuspend(2, completion as Continuation<Any?>, 9)
            10 -> InitialLoadSuspend(capturedState as UriRouter, completion as Continuation<Any?>, 10)
            11 -> InitialLoadSuspend(capturedState as SettingsFragment, completion as Continuation<Any?>, 11)
            12 -> InitialLoadSuspend(capturedState as StoryDetailActivity, completion as Continuation<Any?>, 12)
            13 -> InitialLoadSuspend(capturedState as StoryReadingActivity, completion as Continuation<Any?>, 13)
            14 -> InitialLoadSuspend(capturedState as BibleSelectionHolder, completion as Continuation<Any?>, 14)
            15 -> InitialLoadSuspend(capturedState as VipPlaceholderActivity, completion as Continuation<Any?>, 15)
            16 -> {
                // Case 16 captures nothing when constructed. It stores the argument passed at
                // launch, which its body later reads as a String.
                val i = InitialLoadSuspend(2, completion as Continuation<Any?>, 16)
                i.capturedState = value
                i
            }
            else -> InitialLoadSuspend(capturedState as SetupHolder, completion as Continuation<Any?>, 17)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The body always starts with Result.success(Unit), and invokeSuspend never reads that
        // value; every branch works from capturedState instead.
        return (create(scope, completion as Continuation<*>) as `InitialLoadSuspend`).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val fragment = capturedState as HolidayCalendarFragment
                val requestMgr = fragment.requestMgr
                val result = requestMgr.invoke(ApiAction.CALENDAR_DAILY_PRAYER, emptyMap(), CalendarDailyPrayerDto::class.java, this)
                if (result is ApiSuccess<*>) {
                    val resp = (result.value as CalendarDailyPrayerDto).lists ?: emptyList()
                    fragment.streaks = resp.map { item -> MonthStreakModel(item.month, item.totalCount, item.longestCount, item.dayList) }
                }
                fragment.fetchStreakMonth()
                return Unit
            }
            1 -> {
                val fragment = capturedState as SheetFragment
                val client = fragment.lazyValue.value as ServiceHolder
                // The chapter request uses the version from the stored selection.
                val version = BibleSelection.getVersion()
                val params = mapOf("version_id" to version)
                val result2 = client.client.invoke(
                    ApiAction.GET_BIBLE_CHAPTER, params,
                    ChapterResponse::class.java,
                    this
                )
                if (result2 is ApiSuccess<*>) {
                    val chapters = (result2.value as ChapterResponse).chapters
                    // A null chapter list leaves the static list, the "chapter_cache" pref and the
                    // adapter all unchanged.
                    if (chapters != null) {
                        SheetFragment.chapterList = chapters
                        val json = BibleSelection.gson.toJson(chapters)
                        PrefsStore.prefs.putString("chapter_cache", json)
                        fragment.chapterItems = chapters
                        // Only the selected book stays expanded, and only if it is in the loaded list.
                        val bookId = BibleSelection.getBookId()
                        // Chapters without a bookId are compared as -1.
                        val bookIds = fragment.chapterItems.map { it.bookId ?: -1 }
                        ExpandedBooks.ids = (if (bookIds.contains(bookId)) setOf(bookId) else emptySet()).toMutableSet()
                        val adapter = fragment.adapter
                        adapter.items = fragment.chapterItems
                        adapter.notifyDataSetChanged()
                        // Any pending scroll is removed first, so repeated loads leave a single
                        // scroll. It runs 100 ms later, after the adapter has the new items.
                        fragment.handler.removeCallbacks(fragment.scrollRunnable)
                        fragment.handler.postDelayed(fragment.scrollRunnable, 100L)
                    }
                }
                return Unit
            }
            2 -> {
                val `this` = capturedState as ChatAIActivity
                val dao = AppPrefs.get(`this`).chatHistoryDao()
                val sessionId = `this`.sessionId
                val sql = "SELECT * FROM chat_history WHERE sessionId = ? ORDER BY date ASC"
                // The query has one bind slot, for sessionId. The statement comes from Room's pool
                // and is returned to it in the finally block.
                val statement = RoomSQLiteQuery.acquire(sql, 1)
                var _argIndex = 1
                statement.bindString(_argIndex, sessionId)
                val database = dao.database as ChatHistoryDb_Impl
                // Room check that this blocking query is not run inside a suspending transaction
                // on this thread.
                database.assertNotSuspendingTransaction()
                val _cursor = database.query(statement)
                val result: MutableList<ChatHistoryEntity> = try {
                    val _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfMsg = CursorUtils.getColumnIndexOrThrow(_cursor, "msg")
                    val _cursorIndexOfMsgType = CursorUtils.getColumnIndexOrThrow(_cursor, "msgType")
                    val _cursorIndexOfDate = CursorUtils.getColumnIndexOrThrow(_cursor, "date")
                    val _cursorIndexOfSessionId = CursorUtils.getColumnIndexOrThrow(_cursor, "sessionId")
                    val _cursorIndexOfSessionType = CursorUtils.getColumnIndexOrThrow(_cursor, "sessionType")
                    val _cursorIndexOfTopicTitle = CursorUtils.getColumnIndexOrThrow(_cursor, "topicTitle")
                    val _cursorIndexOfWelcomeWithQuestions = CursorUtils.getColumnIndexOrThrow(_cursor, "isWelcomeWithQuestions")
                    val _cursorIndexOfDefaultGuide = CursorUtils.getColumnIndexOrThrow(_cursor, "isDefaultGuide")
                    val list: MutableList<ChatHistoryEntity> = ArrayList(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val item = ChatHistoryEntity(
                            _cursor.getString(_cursorIndexOfId),
                            _cursor.getString(_cursorIndexOfMsg),
                            _cursor.getInt(_cursorIndexOfMsgType),
                            _cursor.getLong(_cursorIndexOfDate),
                            _cursor.getString(_cursorIndexOfSessionId),
                            _cursor.getString(_cursorIndexOfSessionType),
                            _cursor.getString(_cursorIndexOfTopicTitle),
                            _cursor.getInt(_cursorIndexOfWelcomeWithQuestions) != 0,
                            _cursor.getInt(_cursorIndexOfDefaultGuide) != 0,
                        )
                        list.add(item)
                    }
                    list
                } finally {
                    _cursor.close()
                    statement.release()
                }
                // The list is built on the current dispatcher, and only then handed to the main
                // thread.
                withContext(Dispatchers.Main, ChatHistoryCoroutine2(result, `this`, null), this)
                return Unit
            }
            3 -> {
                val fragment = capturedState as ExploreFavouritesFragment
                val localFavourites = fragment.items
                UserSerialManager.ensureUserSerialId(this)
                val result2 = fragment.repository.loadPage(1, 10, 2, this)
                // The loading and refreshing flags are cleared before the result is checked, so
                // the spinner stops on failure too.
                fragment.loading = false
                fragment.binding.refreshLayout.isRefreshing = false
                fragment.initialized = true
                if (result2 is ApiSuccess<*>) {
                    val resp = result2.value as? PageResponse
                    val items = resp?.items
                    if (items != null) {
                        // The local list is replaced only when the response carries items. On
                        // failure or null items, the previous entries stay on screen.
                        localFavourites.clear()
                        localFavourites.addAll(items)
                        fragment.favourites = CollectionUtils.groupByDate(localFavourites) { item -> item.markDate }
                        val adapter = fragment.adapter
                        adapter.items = fragment.favourites
                        // One header per group, then its entries; only the very last entry is flagged as last.
                        val rows = ArrayList<Any>()
                        // Worked example: groups of 2 and 3 entries give total 5 and rows H, E, E,
                        // H, E, E, E. Only the fifth entry is flagged as last, and only the first
                        // header gets true. With no entries, total is 0 and ++position never
                        // equals it, so no entry is flagged.
                        val total = adapter.items.sumOf { it.entries.size }
                        var position = 0
                        adapter.items.forEachIndexed { index, group ->
                            rows.add(FavouriteHeaderRow(group.title, index == 0))
                            for (entry in group.entries) {
                                rows.add(FavouriteItemRow(entry, ++position == total))
                            }
                        }
                        adapter.rows = rows
                        adapter.notifyDataSetChanged()
                    }
                }
                // This runs on every outcome, so the empty state matches whatever list is now
                // shown.
                fragment.updateEmptyState()
                return Unit
            }
            4 -> {
                val fragment = capturedState as ExploreReadHistoryFragment
                val localHistory = fragment.items
                UserSerialManager.ensureUserSerialId(this)
                val result2 = fragment.repository.loadPage(1, 10, 1, this)
                fragment.loading = false
                fragment.binding.refreshLayout.isRefreshing = false
                fragment.loaded = true
                if (result2 is ApiSuccess<*>) {
                    val resp = result2.value as? HistoryPageResponse
                    val items = resp?.items
                    if (items != null) {
                        // Same rule as favourites: the history is replaced only on a successful,
                        // non-null page.
                        localHistory.clear()
                        localHistory.addAll(items)
                        fragment.entries = CollectionUtils.groupByDate(localHistory) { entry -> entry.markDate }
                        val adapter = fragment.adapter
                        adapter.items = fragment.entries
                        // One header per group, then its entries; only the very last entry is flagged as last.
                        val rows = ArrayList<Any>()
                        // Same row layout as the favourites list: the first header is flagged, and
                        // the single entry whose running position equals the total is flagged as
                        // last.
                        val total = adapter.items.sumOf { it.entries.size }
                        var position = 0
                        adapter.items.forEachIndexed { index, group ->
                            rows.add(HistoryHeaderRow(group.title, index == 0))
                            for (entry in group.entries) {
                                rows.add(HistoryItemRow(entry, ++position == total))
                            }
                        }
                        adapter.rows = rows
                        adapter.notifyDataSetChanged()
                    }
                }
                fragment.updateEmptyState()
                return Unit
            }
            5 -> {
                val prefs = capturedState as RetryingCollector
                prefs.collect(EmptySignal, this)
                return Unit
            }
            6 -> {
                val drawable = capturedState as ProgressDrawable
                try {
                    drawable.invoke(SessionKey(drawable.widgetId), this)
                    return Unit
                } catch (e: BadStateException) {
                    val tag = "GlanceRemoteViewService"
                    return Log.e(tag, "Error when trying to start session for list items", e)
                }
            }
            7 -> {
                val fragment = capturedState as HomeFragment
                UserSerialManager.ensureUserSerialId(this)
                val client = ApiFactory.get()
                val result2 = client.invoke(
                    ApiAction.CALENDAR_DAILY_PRAYER, emptyMap(),
                    CalendarDailyPrayerDto::class.java,
                    this
                )
                if (result2 is ApiSuccess<*>) {
                    val resp = (result2.value as CalendarDailyPrayerDto).lists ?: emptyList()
                    val flatDates = ArrayList<Int>()
                    for (item in resp) {
                        flatDates.addAll(item.dayList)
                    }
                    // Dates arrive as yyyyMMdd numbers; keep only those that form a valid calendar date.
                    val validDatesStr = flatDates.mapNotNull { date ->
                        if (date > 19000101 && date < 30000101) {
                            val year = date / 10000
                            val month = date / 100 % 100
                            val day = date % 100
                            if (1 <= month && month < 13 && 1 <= day && day < 32) {
                                // The month and day checks still allow dates such as 20230231.
                                // LocalDate.of throws on those, and the catch drops them instead
                                // of failing the whole list.
                                try {
                                    LocalDate.of(year, month, day).format(DateTimeFormatter.ISO_LOCAL_DATE)
                                } catch (e: Throwable) {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    // The same date can appear in more than one month entry; the set keeps one
                    // copy.
                    val localDates = validDatesStr.toSet()
                    val serialized = PhraseStorage.store.toJson(localDates)
                    PhraseStorage.prefs.putString("home_sign_history", serialized)
                    // The selection is re-read from storage after the write, so it reflects what
                    // was just saved.
                    fragment.selectedIds = PhraseStorage.getAll()
                    val adapter = fragment.adapter
                    adapter.notifyDataSetChanged()
                    // Reminders are rescheduled only after a successful fetch.
                    ReminderScheduler.schedule(fragment.requireContext(), true)
                }
                return Unit
            }
            8 -> {
                val listener = capturedState as ConstraintListener
                listener.invoke(this)
                return Unit
            }
            9 -> {
                UserSerialManager.ensureUserSerialId(this)
                val client = ApiFactory.get()
                val holder = ServiceHolder(client)
                val result3 = client.invoke(
                    ApiAction.GET_BIBLE_VERSION, emptyMap(),
                    VersionResponse::class.java,
                    this
                )
                if (result3 is ApiSuccess<*>) {
                    val versionList = (result3.value as VersionResponse).list
                    // Unlike the chapter fetch below, an empty or missing version list leaves the
                    // cached versions untouched.
                    if (versionList != null && !versionList.isEmpty()) {
                        BibleSelectionHolder.versions = versionList
                        PrefsStore.prefs.putString("version_cache", BibleSelection.gson.toJson(versionList))
                    }
                }
                // The chapter fetch runs even if the version fetch failed, using the stored
                // selection.
                val selectedId = BibleSelection.getVersion()
                val params = mapOf("version_id" to selectedId)
                val result2 = holder.client.invoke(
                    ApiAction.GET_BIBLE_CHAPTER, params,
                    ChapterResponse::class.java,
                    this
                )
                if (result2 is ApiSuccess<*>) {
                    val versionList = (result2.value as ChapterResponse).chapters
                    // Chapters are cached only when the list is non-empty.
                    if (versionList != null && !versionList.isEmpty()) {
                        SheetFragment.chapterList = versionList
                        PrefsStore.prefs.putString("chapter_cache", BibleSelection.gson.toJson(versionList))
                    }
                }
                return Unit
            }
            10 -> {
                val router = capturedState as UriRouter
                return router.repository.invoke(this)
            }
            11 -> {
                val fragment = capturedState as SettingsFragment
                fragment.setLoadingVisible(true)
                // Sign-out, hiding the spinner, the toast and the settings refresh run whether or
                // not the request throws. On failure, the throwable is rethrown after them.
                try {
                    AppRepository(ApiFactory.get(), 0).invoke(this)
                } catch (th: Throwable) {
                    UserSession.signOut()
                    fragment.setLoadingVisible(false)
                    val applicationContext = Toast.makeText(fragment.requireContext(),
                        fragment.getString(R.string.Delete_account_successfully), Toast.LENGTH_SHORT)
                    applicationContext.show()
                    fragment.refreshSettings()
                    throw th
                }
                UserSession.signOut()
                fragment.setLoadingVisible(false)
                val applicationContext = Toast.makeText(fragment.requireContext(),
                    fragment.getString(R.string.Delete_account_successfully), Toast.LENGTH_SHORT)
                applicationContext.show()
                fragment.refreshSettings()
                return Unit
            }
            12 -> {
                val activity = capturedState as StoryDetailActivity
                val client = activity.coroutineScope
                val planId = activity.planId
                val params = mapOf("plan_id" to planId)
                val result2 = client.client.invoke(
                    ApiAction.STORY_DETAIL, params, StoryDetail::class.java, this
                )
                if (result2 is ApiSuccess<*>) {
                    val data = result2.value as StoryDetail
                    activity.storyInfo = data
                    val adapter = activity.adapter
                    adapter.data = data
                    adapter.refreshItems()
                    adapter.notifyDataSetChanged()
                    // An image loads only when the trimmed URL is non-empty and parses with a
                    // scheme. Otherwise the view keeps its current content.
                    val imgUrl = data.imageUrl.trim()
                    val imgUri = if (imgUrl.isNotEmpty()) {
                        Uri.parse(imgUrl)
                    } else null
                    if (imgUri != null && !imgUri.scheme.isNullOrEmpty()) {
                        val binding = activity.binding
                        val imageView = binding.image
                        val loader = CommonUtils.imageLoader(imageView.context)
                        val req = ImageRequestBuilder(imageView.context)
                            .setUri(imgUri)
                            .into(imageView)
                            .setResize(300)
                            .setPlaceholder(android.R.color.transparent)
                            .build()
                        loader.load(req)
                    }
                } else if (result2 !is Failure && result2 !is ApiError) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            13 -> {
                val activity = capturedState as StoryReadingActivity
                val client = activity.scope
                val planId = activity.planId
                val day = activity.dayList
                val dayIndex = day.index
                val paramsMap = mapOf("plan_id" to planId, "day_index" to dayIndex)
                val result2 = client.client.invoke(
                    ApiAction.STORY_PLAN_DAY_CONTENT, paramsMap,
                    DayContentResponse::class.java,
                    this
                )
                if (result2 is ApiSuccess<*>) {
                    val items = (result2.value as DayContentResponse).items
                    if (items != null) {
                        // Days whose inner page list is null are dropped, not shown as empty
                        // pages.
                        val mappedItems = items.map { it.items }
                        val pages = mappedItems.filterNotNull()
                        activity.pages = pages
                        val adapter = activity.pagerAdapter
                        val dayPages = adapter.dayList as ArrayList<Any?>
                        dayPages.clear()
                        dayPages.addAll(pages)
                        adapter.notifyDataSetChanged()
                        if (!activity.pages.isEmpty()) {
                            val start = activity.startIndex
                            val max = activity.pages.size
                            // The saved start index is used only if it is inside the page range.
                            // For example, with 5 pages, start 3 jumps straight there without
                            // animation, while 0 or 5 falls back to loadNextPage(0).
                            if (start > 0 && start < max) {
                                val binding = activity.binding
                                binding.pager.setCurrentItem(activity.startIndex, false)
                            } else {
                                activity.loadNextPage(0)
                            }
                        }
                        // This runs even when no pages came back, and the auto-advance flag is set
                        // either way.
                        activity.updateNavigation(activity.startIndex)
                        activity.hasAutoAdvanced = true
                    }
                } else if (result2 !is Failure && result2 !is ApiError) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            14 -> {
                val holder = capturedState as BibleSelectionHolder
                val client = holder.lazyValue.value as ServiceHolder
                val result2 = client.client.invoke(
                    ApiAction.GET_BIBLE_VERSION, emptyMap(),
                    VersionResponse::class.java,
                    this
                )
                if (result2 is ApiSuccess<*>) {
                    val versionList = (result2.value as VersionResponse).list
                    // Unlike case 9, a non-null but empty list is still stored and cached.
                    if (versionList != null) {
                        BibleSelectionHolder.versions = versionList
                        PrefsStore.prefs.putString("version_cache", BibleSelection.gson.toJson(versionList))
                        val currentVersion = BibleSelection.getVersion()
                        var index = -1
                        // Picks the first version whose id matches the stored selection. If none
                        // matches, or the list is empty, index falls back to 0.
                        for (i in versionList.indices) {
                            if (versionList[i].id == currentVersion) {
                                index = i
                                break
                            }
                        }
                        if (index < 0) index = 0
                        holder.selectedIndex = index
                        holder.setVersions(versionList)
                    }
                }
                return Unit
            }
            15 -> {
                val activity = capturedState as VipPlaceholderActivity
                val vm = activity.viewModel
                val flow = vm.flow
                val handler = VipStateHandler(2, activity)
                flow.collect(StateCollector(handler, 0), this)
                return COROUTINE_SUSPENDED
            }
            16 -> {
                val `this` = capturedState as String
                // The String is cleared before the call so this instance no longer holds it while
                // checkUpdate is suspended.
                capturedState = null
                return CommonUtils.checkUpdate(`this`, this)
            }
            else -> {
                val block = (capturedState as SetupHolder).invoke
                // Whatever the block returns is discarded; the body returns Unit.
                return block.invoke(this).let { Unit }
            }
        }
    }
}
