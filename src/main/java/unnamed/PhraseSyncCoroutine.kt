/*
 * Fetches one day's home-screen data from the API as a suspend lambda, and the Java-facing
 * constructor drops its continuation argument. Both branches wait on RequestGate, send one request
 * whose only parameter is the day, and act only on an ApiSuccess, so any other result leaves the
 * fragment and preferences untouched. The phrase branch sets cachedPlan, persists it through
 * DatePrefs and refreshes the adapter, while the state branch writes one integer preference. Each
 * success ends with ReminderScheduler.schedule(..., true).
 */
package unnamed

import java.time.LocalDate
import kotlin.coroutines.Continuation
import java.util.Collections
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 loads the daily phrases for [day] into the fragment's cached plan;
 * any other mode fetches and stores that day's state.
 */
class PhraseSyncCoroutine(
    val fragment: HomeFragment,
    val day: String,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The shape Java launches: (fragment, day, completion, mode). */
    constructor(fragment: HomeFragment, day: String, completion: Continuation<*>?, mode: Int) : this(fragment, day, mode)

    /**
     * The scope parameter is unused; mode 0 selects the phrase branch and every other value,
     * negatives included, selects the state branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                RequestGate.awaitReady()
                val result = ApiFactory.getClient().request(
                    ApiEndpoint.DAILY_PHRASES,
                    Collections.singletonMap("day", day),
                    DailyPhrasesResponse::class.java,
                )
                if (result is ApiSuccess) {
                    val response = result.data as DailyPhrasesResponse
                    val id = response.id
                    val number = response.number
                    val text = response.text
                    val position = response.position
                    val title = response.title
                    val subtitle = response.subtitle
                    val source = response.source
                    val items = response.items
                    val completed = response.completed
                    val current = response.current
                    val total = response.total
                    val flagged = response.flagged
                    val shared = response.shared

                    // Arguments are positional, so completed goes last here although it was read
                    // before current; this order must match HomeDailyPhrase's constructor.
                    fragment.cachedPlan = HomeDailyPhrase(
                        id,
                        number,
                        text,
                        position,
                        title,
                        subtitle,
                        source,
                        items,
                        current,
                        total,
                        flagged,
                        shared,
                        completed,
                    )

                    val savedDate = DatePrefs.load()
                    // The saved pair is passed on only when both parts are non-null; a null pair
                    // or either null part falls back to the one-argument save.
                    if (savedDate?.first != null && savedDate.second != null) {
                        DatePrefs.save(fragment.cachedPlan!!, savedDate.first!!, savedDate.second!!)
                    } else {
                        DatePrefs.save(fragment.cachedPlan!!)
                    }

                    fragment.adapter.notifyChanged()
                    ReminderScheduler.schedule(fragment.requireContext(), true)
                }
            }

            else -> {
                RequestGate.awaitReady()
                val result = ApiFactory.getClient().request(
                    ApiEndpoint.GET_TODAY_STATE,
                    Collections.singletonMap("day", day),
                    TodayStateResponse::class.java,
                )
                if (result is ApiSuccess) {
                    val state = (result.data as TodayStateResponse).state
                    // A null state is stored as -1, and the key uses the device's current date
                    // rather than day, as today_state_ followed by today's date formatted with
                    // dayFormatter.
                    DatePrefs.store.storeInt(
                        state ?: -1,
                        "today_state_" + LocalDate.now().format(DatePrefs.dayFormatter),
                    )
                    ReminderScheduler.schedule(fragment.requireContext(), true)
                }
            }
        }
    }
}
