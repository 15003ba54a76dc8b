/*
 * Runs one of many screen-loading and background routines, chosen by caseIndex, against the object
 * held in capturedState. A run always goes through invoke, which first calls create to build a
 * fresh instance of the same case with the state cast to the type that branch expects, and then
 * runs invokeSuspend on that copy. Several branches share one pattern: they send a request through
 * an API client, act only on ApiSuccess, write results to preference caches or static holders, and
 * then push rows into an adapter and notify it. Other branches pass their continuation to another
 * object through suspendCoroutineUninterceptedOrReturn and wait for that object to resume them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.net.Uri
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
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
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each instance pairs one caseIndex with one captured object, and together they choose which
 * routine runs and what it runs on; the lll override exposes the same run as a two-argument call.
 */
class `InitialLoadSuspend` : suspend (Any?) -> Unit, i60 {
    /**
     * Fixed at construction; values 0 to 16 have their own branches, and any other value falls to
     * the SetupHolder branch, which create rebuilds with index 17.
     */
    val caseIndex: Int
    /**
     * Each branch casts this to the type it expects, so state of the wrong type fails with
     * ClassCastException at the cast; it is mutable because case 16 assigns it after construction
     * and clears it when run.
     */
    var capturedState: Any? = null

    /**
     * The completion argument is ignored; no instance stores a continuation.
     */
    constructor(capturedState: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capturedState = capturedState
    }

    // Used by the variants that capture nothing at construction time.
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, caseIndex: Int) {
        // Leaves capturedState null unless the caller assigns it afterwards, as create does for
        // case 16.
        this.caseIndex = caseIndex
    }

    /**
     * Copies this instance's case and state into a new instance, casting the state first, so a
     * state of the wrong type fails here before any work starts; for example, caseIndex 3 holding
     * an ExploreFavouritesFragment yields a new instance with index 3 and the same fragment, and
     * only case 16 uses value.
     */
    fun create(value: Any?): InitialLoadSuspend {
        return when (caseIndex) {
            0 -> InitialLoadSuspend(capturedState as HolidayCalendarFragment, null, 0)
            1 -> InitialLoadSuspend(capturedState as SheetFragment, null, 1)
            2 -> InitialLoadSuspend(capturedState as ChatAIActivity, null, 2)
            3 -> InitialLoadSuspend(capturedState as ExploreFavouritesFragment, null, 3)
            4 -> InitialLoadSuspend(capturedState as ExploreReadHistoryFragment, null, 4)
            5 -> InitialLoadSuspend(capturedState as RetryingCollector, null, 5)
            7 -> InitialLoadSuspend(capturedState as HomeFragment, null, 7)
            8 -> InitialLoadSuspend(capturedState as ConstraintListener, null, 8)
            // Case 9 captures nothing because its branch reads only shared helpers and
            // preferences.
            9 -> InitialLoadSuspend(2, null, 9)
            10 -> InitialLoadSuspend(capturedState as UriRouter, null, 10)
            11 -> InitialLoadSuspend(capturedState as SettingsFragment, null, 11)
            12 -> InitialLoadSuspend(capturedState as StoryDetailActivity, null, 12)
            13 -> InitialLoadSuspend(capturedState as StoryReadingActivity, null, 13)
            14 -> InitialLoadSuspend(capturedState as VersionSelectFragment, null, 14)
            15 -> InitialLoadSuspend(capturedState as VipPlaceholderActivity, null, 15)
            16 -> {
                // Case 16 is the only case whose state comes from the invoke argument rather than
                // from this instance.
                val i = InitialLoadSuspend(2, null, 16)
                i.capturedState = value
                i
            }
            // Since create throws for kind 6, invoke never reaches the kind 6 branch of
            // invokeSuspend.
            6 -> throw IllegalStateException("InitialLoadSuspend kind 6 has no caller: it is glance-appwidget's own list-items session start")
            else -> InitialLoadSuspend(capturedState as SetupHolder, null, 17)
        }
    }

    /**
     * The run happens on the copy from create, so this instance's capturedState is left as it was;
     * whatever invokeSuspend returns is dropped and invoke completes with Unit.
     */
    override suspend fun invoke(scope: Any?) {
        // Every branch works from capturedState (case 16 from the argument it was started with).
        create(scope).invokeSuspend()
    }

    /** The same run in compiled form (argument, continuation), as ConfigHolder holds it. */
    override fun lll(first: Any?, second: Any?): Any? =
        (this as kotlin.Function2<Any?, Any?, Any?>).invoke(first, second)

    /**
     * Every branch that returns gives back Unit, except case 10, which hands back the repository
     * call's result unchanged.
     */
    suspend fun invokeSuspend(): Any? {
        when (caseIndex) {
            0 -> {
                val fragment = capturedState as HolidayCalendarFragment
                // The request manager must be an ApiClient, or the cast throws before any request
                // is made.
                val requestMgr = fragment.requestMgr
                val result = (requestMgr as ApiClient).request(ApiAction.CALENDAR_DAILY_PRAYER, emptyMap(), CalendarDailyPrayerDto::class.java)
                if (result is ApiSuccess<*>) {
                    // A success with null lists becomes an empty list, so streakMonths is cleared
                    // rather than kept.
                    val resp = (result.value as CalendarDailyPrayerDto).lists ?: emptyList()
                    fragment.streakMonths = resp.map { item -> MonthStreakModel(item.month, item.totalCount, item.longestCount, item.dayList) }
                }
                // Runs on every outcome, so after a failed request the view redraws whatever
                // streakMonths already held.
                fragment.renderStreakMonth()
                return Unit
            }
            1 -> {
                val fragment = capturedState as SheetFragment
                // The fragment's diffHelper value must be a BibleChapterRepository; its api is
                // wrapped so the request goes through that client.
                val client = ServiceHolder((fragment.diffHelper.value as BibleChapterRepository).api)
                val version = BibleSelection.getVersion()
                // The chapters are requested for the version id currently stored in
                // BibleSelection.
                val params = mapOf("version_id" to version)
                val result2 = client.client.request(
                    ApiAction.GET_BIBLE_CHAPTER, params,
                    ChapterResponse::class.java
                )
                if (result2 is ApiSuccess<*>) {
                    val chapters = (result2.value as ChapterResponse).chapters
                    if (chapters != null) {
                        // The static default, the "chapter_cache" preference and the fragment's
                        // items are all overwritten with the same list, even when it is empty.
                        SheetFragment.defaultItems = chapters
                        val json = BibleSelection.gson.toJson(chapters)
                        PrefsStore.prefs.putString("chapter_cache", json)
                        fragment.items = chapters
                        // Only the selected book stays expanded, and only if it is in the loaded list.
                        val bookId = BibleSelection.getBookId()
                        // A book without an id maps to -1; with stored book 5 and ids [3, 5,
                        // null], the list becomes [3, 5, -1], so only book 5 stays expanded.
                        val bookIds = (fragment.items as List<BibleBookDto>).map { it.bookId ?: -1 }
                        ExpandedBooks.ids = (if (bookIds.contains(bookId)) setOf(bookId) else emptySet()).toMutableSet()
                        val adapter = fragment.adapter
                        adapter.items = fragment.items
                        adapter.notifyDataSetChanged()
                        // Removing the pending runnable first means several loads inside 100 ms
                        // leave one refresh scheduled, not one per load.
                        fragment.mainHandler.removeCallbacks(fragment.refreshRunnable)
                        fragment.mainHandler.postDelayed(fragment.refreshRunnable, 100L)
                    }
                }
                return Unit
            }
            2 -> {
                val `this` = capturedState as ChatAIActivity
                // The DAO comes from the shared AppPrefs instance for this activity.
                val dao = AppPrefs.get(`this`).chatHistoryDao
                val sessionId = `this`.sessionId
                val sql = "SELECT * FROM chat_history WHERE sessionId = ? ORDER BY date ASC"
                // The statement is acquired with one bind slot, filled by the session id below.
                val statement = RoomSQLiteQuery.acquire(sql, 1)
                var _argIndex = 1
                statement.bindString(_argIndex, sessionId ?: "")
                val database = dao.database as ChatHistoryDb_Impl
                // This is Room's check that a blocking query is not being made inside a suspending
                // transaction on this thread; if it fails, it throws before the query runs.
                database.assertNotSuspendingTransaction()
                // The query runs on whatever thread this coroutine is using; this branch switches
                // dispatchers only for the UI step.
                val _cursor = database.query(statement)
                val result: MutableList<ChatHistoryEntity> = try {
                    // If any column is missing, getColumnIndexOrThrow throws, and the finally
                    // block still closes the cursor and releases the statement.
                    val _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfMsg = CursorUtils.getColumnIndexOrThrow(_cursor, "msg")
                    val _cursorIndexOfMsgType = CursorUtils.getColumnIndexOrThrow(_cursor, "msgType")
                    val _cursorIndexOfDate = CursorUtils.getColumnIndexOrThrow(_cursor, "date")
                    val _cursorIndexOfSessionId = CursorUtils.getColumnIndexOrThrow(_cursor, "sessionId")
                    val _cursorIndexOfSessionType = CursorUtils.getColumnIndexOrThrow(_cursor, "sessionType")
                    val _cursorIndexOfTopicTitle = CursorUtils.getColumnIndexOrThrow(_cursor, "topicTitle")
                    val _cursorIndexOfWelcomeWithQuestions = CursorUtils.getColumnIndexOrThrow(_cursor, "isWelcomeWithQuestions")
                    val _cursorIndexOfDefaultGuide = CursorUtils.getColumnIndexOrThrow(_cursor, "isDefaultGuide")
                    // The list is presized to the cursor's row count.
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
                    // This runs on success and on failure, so the cursor never stays open, and
                    // Room gets the statement back for reuse.
                    _cursor.close()
                    statement.release()
                }
                // The rows are handed on from Dispatchers.Main, and the cast holds because the
                // list was built as an ArrayList.
                withContext(Dispatchers.Main) { ChatHistoryCoroutine2(result as ArrayList<*>, `this`, null).l1l(Unit) }
                return Unit
            }
            3 -> {
                val fragment = capturedState as ExploreFavouritesFragment
                // This is the fragment's own list, which is cleared and refilled in place, so
                // anything holding the same reference sees the new contents.
                val localFavourites = fragment.items
                UserSerialManager.ensureUserSerialId()
                val result2 = fragment.helper.loadPage(1, 10, 2)
                // These flags are reset before the result is checked, so a failed load still stops
                // the refresh spinner and marks the fragment initialized.
                fragment.loading = false
                fragment.binding.refreshLayout.isRefreshing = false
                fragment.initialized = true
                if (result2 is ApiSuccess<*>) {
                    // A value of another type becomes null through as?, and the list is then left
                    // unchanged.
                    val resp = result2.value as? StoryResponse
                    val items = resp?.items
                    if (items != null) {
                        localFavourites.clear()
                        localFavourites.addAll(items)
                        // Entries are grouped by their markDate, and each group becomes one
                        // DateSection.
                        fragment.favourites = KindedFactory.groupByDate(localFavourites, IntCallback { item -> (item as GroupEntry).markDate })
                        val adapter = fragment.adapter
                        adapter.headerItems = fragment.favourites
                        // One header per group, then its entries; only the very last entry is flagged as last.
                        val rows = ArrayList<Any>()
                        // The total is counted across all groups so that the last-entry flag can
                        // be set on the final row of the whole list.
                        val total = (adapter.headerItems as List<DateSection>).sumOf { it.items.size }
                        var position = 0
                        (adapter.headerItems as List<DateSection>).forEachIndexed { index, group ->
                            rows.add(SectionHeaderRow(group.headerText, index == 0))
                            for (entry in group.items) {
                                // Because position is incremented before the comparison, groups of
                                // sizes 2 and 1 (total 3) give header(true), entry(false),
                                // entry(false), header(false), entry(true).
                                rows.add(SectionEntryRow(entry as SectionEntry, ++position == total))
                            }
                        }
                        adapter.items = rows
                        adapter.notifyDataSetChanged()
                    }
                }
                // Runs on every outcome, including failures and null items.
                fragment.updateEmptyState()
                return Unit
            }
            4 -> {
                val fragment = capturedState as ExploreReadHistoryFragment
                // This follows the same flow as the favourites branch, but reads through
                // fragment.scope, passes 1 as the last loadPage argument, and builds Group rows.
                val localHistory = fragment.items
                UserSerialManager.ensureUserSerialId()
                val result2 = fragment.scope.loadPage(1, 10, 1)
                fragment.loading = false
                fragment.binding.refreshLayout.isRefreshing = false
                // Set before the result check, so the fragment counts as loaded even after a
                // failed request.
                fragment.loaded = true
                if (result2 is ApiSuccess<*>) {
                    // A value of another type becomes null, and the stored history is left as it
                    // was.
                    val resp = result2.value as? PageResponse
                    val items = resp?.items
                    if (items != null) {
                        localHistory.clear()
                        localHistory.addAll(items)
                        // Entries are grouped by markDate, as in the favourites branch.
                        fragment.entries = KindedFactory.groupByDate(localHistory, IntCallback { entry -> (entry as GroupEntry).markDate })
                        val adapter = fragment.adapter
                        adapter.headerItems = fragment.entries
                        // One header per group, then its entries; only the very last entry is flagged as last.
                        val rows = ArrayList<Any>()
                        // Counted across all groups so that exactly one entry, the final one, is
                        // flagged as last.
                        val total = (adapter.headerItems as List<DateSection>).sumOf { it.items.size }
                        var position = 0
                        (adapter.headerItems as List<DateSection>).forEachIndexed { index, group ->
                            rows.add(GroupHeaderRow(group.headerText, index == 0))
                            for (entry in group.items) {
                                // The pre-increment makes the comparison true only for the final
                                // entry overall, not the final entry of each group.
                                rows.add(GroupEntryRow(entry as GroupEntry, ++position == total))
                            }
                        }
                        adapter.items = rows
                        adapter.notifyDataSetChanged()
                    }
                }
                // Runs whether or not new items arrived.
                fragment.updateEmptyState()
                return Unit
            }
            5 -> {
                val prefs = capturedState as RetryingCollector
                // Suspends for as long as the collector runs.
                prefs.collect(EmptySignal)
                return Unit
            }
            // 6 started the Glance list-items session ("GlanceRemoteViewService") on a type no
            // caller builds any more; create() rejects it.
            7 -> {
                val fragment = capturedState as HomeFragment
                // The serial id is ensured before the request is sent.
                UserSerialManager.ensureUserSerialId()
                val client = ApiFactory.get()
                val result2 = client.request(
                    ApiAction.CALENDAR_DAILY_PRAYER, emptyMap(),
                    CalendarDailyPrayerDto::class.java
                )
                if (result2 is ApiSuccess<*>) {
                    val resp = (result2.value as CalendarDailyPrayerDto).lists ?: emptyList()
                    // Each month's day list is flattened into a single list, and a null day list
                    // adds nothing.
                    val flatDates = ArrayList<Int>()
                    for (item in resp) {
                        flatDates.addAll(item.dayList.orEmpty())
                    }
                    // Dates arrive as yyyyMMdd numbers; keep only those that form a valid calendar date.
                    val validDatesStr = flatDates.mapNotNull { date ->
                        if (date > 19000101 && date < 30000101) {
                            // For example, 20240315 splits into year 2024, month 3 and day 15,
                            // which formats as 2024-03-15.
                            val year = date / 10000
                            val month = date / 100 % 100
                            val day = date % 100
                            if (1 <= month && month < 13 && 1 <= day && day < 32) {
                                try {
                                    // A value such as 20240231 passes the range checks, but
                                    // LocalDate.of throws for it, and the catch turns that into
                                    // null.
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
                    // Converting to a set drops dates that appear in more than one month's list.
                    val localDates = validDatesStr.toSet()
                    val serialized = DatePrefs.serializer.toJson(localDates)
                    DatePrefs.prefs.putString("home_sign_history", serialized)
                    // The selection is read back from the preference just written, so the adapter
                    // reflects the stored history.
                    fragment.selectedIds = DatePrefs.getSelectedIds()
                    val adapter = fragment.adapter
                    adapter.notifyDataSetChanged()
                    // Reminders are scheduled only after a successful load.
                    ReminderScheduler.schedule(fragment.requireContext(), true)
                }
                return Unit
            }
            8 -> {
                val listener = capturedState as ConstraintListener
                // The listener gets this coroutine's continuation; if it returns the suspended
                // marker, the branch waits until the listener resumes it, and the resumed value is
                // dropped.
                suspendCoroutineUninterceptedOrReturn<Any?> { listener.invoke(it) }
                return Unit
            }
            9 -> {
                UserSerialManager.ensureUserSerialId()
                val client = ApiFactory.get()
                // The holder wraps the same client, so both requests go through one client
                // instance.
                val holder = ServiceHolder(client)
                val result3 = client.request(
                    ApiAction.GET_BIBLE_VERSION, emptyMap(),
                    VersionResponse::class.java
                )
                if (result3 is ApiSuccess<*>) {
                    val versionList = (result3.value as VersionResponse).list
                    // A null or empty version list leaves the previous "version_cache" value in
                    // place.
                    if (versionList != null && !versionList.isEmpty()) {
                        PrefsStore.prefs.putString("version_cache", BibleSelection.gson.toJson(versionList))
                    }
                }
                // The selection is read after the version cache may have changed.
                val selectedId = BibleSelection.getVersion()
                val params = mapOf("version_id" to selectedId)
                val result2 = holder.client.request(
                    ApiAction.GET_BIBLE_CHAPTER, params,
                    ChapterResponse::class.java
                )
                if (result2 is ApiSuccess<*>) {
                    // Despite its name, this holds the chapter list from the second request.
                    val versionList = (result2.value as ChapterResponse).chapters
                    if (versionList != null && !versionList.isEmpty()) {
                        // Only the static default and the cache are updated here, and no view is
                        // refreshed.
                        SheetFragment.defaultItems = versionList
                        PrefsStore.prefs.putString("chapter_cache", BibleSelection.gson.toJson(versionList))
                    }
                }
                return Unit
            }
            10 -> {
                val router = capturedState as UriRouter
                // The repository receives the continuation, and its result becomes this run's
                // return value.
                return suspendCoroutineUninterceptedOrReturn<Any?> { router.repository.invoke(it) }
            }
            11 -> {
                val fragment = capturedState as SettingsFragment
                fragment.setLoadingVisible(true)
                try {
                    // Any exception from the logout call is caught just below.
                    AppRepository(ApiFactory.get(), 0).logout()
                } catch (th: Throwable) {
                    UserSession.signOut()
                    fragment.setLoadingVisible(false)
                    val applicationContext = Toast.makeText(fragment.requireContext(),
                        fragment.getString(R.string.Delete_account_successfully), Toast.LENGTH_SHORT)
                    applicationContext.show()
                    fragment.refreshSettings()
                    throw th
                }
                // On success, the local session is cleared and the screen updated in the same
                // order as on failure.
                UserSession.signOut()
                fragment.setLoadingVisible(false)
                // The toast shows the Delete_account_successfully string resource.
                val applicationContext = Toast.makeText(fragment.requireContext(),
                    fragment.getString(R.string.Delete_account_successfully), Toast.LENGTH_SHORT)
                applicationContext.show()
                fragment.refreshSettings()
                return Unit
            }
            12 -> {
                val activity = capturedState as StoryDetailActivity
                // The activity's coroutineScope field supplies the api used for the request.
                val client = activity.coroutineScope
                val planId = activity.planId
                val params = mapOf("plan_id" to planId)
                val result2 = client.api.request(
                    ApiAction.STORY_DETAIL, params, StoryDetail::class.java
                )
                if (result2 is ApiSuccess<*>) {
                    val data = result2.value as StoryDetail
                    activity.storyInfo = data
                    val adapter = activity.detailAdapter
                    adapter.storyData = data
                    // The items are rebuilt from the new story data before notify, so the adapter
                    // redraws from fresh rows.
                    adapter.rebuildItems()
                    adapter.notifyDataSetChanged()
                    // A blank cover URL trims to empty and yields no Uri, so no image is
                    // requested.
                    val imgUrl = data.coverUrl.trim()
                    val imgUri = if (imgUrl.isNotEmpty()) {
                        Uri.parse(imgUrl)
                    } else null
                    // A value without a scheme, such as a bare path, is skipped.
                    if (imgUri != null && !imgUri.scheme.isNullOrEmpty()) {
                        val binding = activity.binding
                        val imageView = binding.bgImage as ImageView
                        val loader = ImageFetchers.of(imageView.context)
                        val req = ImageRequestBuilder(imageView.context)
                            .setUri(imgUri)
                            .into(imageView)
                            .setResize(300)
                            .setPlaceholder(android.R.color.transparent)
                            .build()
                        // The request loads the cover into bgImage with a transparent placeholder.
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
                // The request carries both the plan id and the index of the current day.
                val paramsMap = mapOf("plan_id" to planId, "day_index" to dayIndex)
                val result2 = client.api.request(
                    ApiAction.STORY_PLAN_DAY_CONTENT, paramsMap,
                    DayContentResponse::class.java
                )
                if (result2 is ApiSuccess<*>) {
                    val items = (result2.value as DayContentResponse).items
                    if (items != null) {
                        val mappedItems = items.map { it.items }
                        // Null page lists are dropped before the pages are stored.
                        val pages = mappedItems.filterNotNull()
                        activity.pages = pages as List<Nothing>
                        val adapter = activity.pagerAdapter
                        // The adapter's own list is cleared and refilled in place.
                        val dayPages = adapter.data as ArrayList<Any?>
                        dayPages.clear()
                        dayPages.addAll(pages)
                        adapter.notifyDataSetChanged()
                        if (!activity.pages.isEmpty()) {
                            val start = activity.startIndex
                            val max = activity.pages.size
                            // For example, with 5 pages, a start of 3 jumps straight to page 3
                            // without animation, while a start of 0 or 5 calls loadNextPage(0)
                            // instead.
                            if (start > 0 && start < max) {
                                val binding = activity.binding
                                binding.pager.setCurrentItem(activity.startIndex, false)
                            } else {
                                activity.loadNextPage(0)
                            }
                        }
                        // Runs whenever items are non-null, even when there are no pages, using
                        // startIndex unchanged.
                        activity.updateNavigation(activity.startIndex)
                        activity.hasAutoAdvanced = true
                    }
                } else if (result2 !is Failure && result2 !is ApiError) {
                    // As in the story-detail branch, any result type other than Failure or
                    // ApiError throws here.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            14 -> {
                // The version picker (the holder this case loads for) refreshes its list from the
                // server; until it comes back it shows the cached versions.
                val picker = capturedState as VersionSelectFragment
                // This branch asks for versions directly and skips the chapter request that case 9
                // makes.
                val result2 = ApiFactory.get().request(ApiAction.GET_BIBLE_VERSION, emptyMap(), VersionResponse::class.java)
                if (result2 is ApiSuccess<*>) {
                    val versionList = (result2.value as VersionResponse).list
                    // Unlike case 9, a non-null but empty list is still cached and shown.
                    if (versionList != null) {
                        PrefsStore.prefs.putString("version_cache", BibleSelection.gson.toJson(versionList))
                        // The list is read back through BibleSelection after writing the cache, so
                        // the picker shows the stored form.
                        val versions = BibleSelection.getVersions()
                        val currentVersion = BibleSelection.getVersion()
                        // The first version whose id matches the stored selection; 0 when none does.
                        val index = versions.indexOfFirst { it.versionId == currentVersion }.coerceAtLeast(0)
                        picker.versions = versions
                        picker.selectedIndex = index
                        // A new adapter is built each time, starting at the matched index.
                        picker.adapter = VersionAdapter(versions, index, ActionDispatcher(17, picker))
                        (picker.view as? RecyclerView)?.adapter = picker.adapter
                    }
                }
                return Unit
            }
            15 -> {
                val activity = capturedState as VipPlaceholderActivity
                val vm = activity.viewModel
                val flow = vm.stateHolder
                // The handler wraps the activity, and StateCollector passes each emitted state to
                // it.
                val handler = VipStateHandler(2, activity)
                // A state flow never completes, so this collects for as long as the page lives.
                flow.collect(StateCollector(handler, 0))
            }
            16 -> {
                val `this` = capturedState as String
                // Cleared before the throw, so the copy made by create keeps no reference to its
                // argument.
                capturedState = null
                // The String check it ran (CommonUtils.checkUpdate) is gone; nothing starts kind 16.
                throw IllegalStateException("InitialLoadSuspend kind 16 has no caller yet: " + `this`)
            }
            // 6 started glance-appwidget's session for list items (GlanceRemoteViewsService); the
            // served library does that itself, and create() rejects it here.
            6 -> throw IllegalStateException("InitialLoadSuspend kind 6 has no caller")
            else -> {
                // 17: runs the setup holder's suspend block; what it returns is dropped.
                val block = (capturedState as SetupHolder).invoke
                // The block receives this coroutine's continuation, and the branch waits if the
                // block suspends.
                suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(it) }
                return Unit
            }
        }
    }
}
