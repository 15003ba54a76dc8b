package unnamed

import androidx.glance.action.ActionParameters
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.belnotia.audiobook.R
import androidx.work.CoroutineWorker
import com.belnotia.audio.controller.EditProfileActivity
import com.belnotia.audio.controller.PrayerActivity
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Wraps twenty-two different suspend blocks behind one function type. caseIndex picks the block,
 * and capturedArg and resultOrArg carry the objects that block works on, with types that depend on
 * the case. Every block casts its arguments, so a runner whose case number doesn't match its
 * arguments throws ClassCastException when invoked.
 */
class GlanceActionRunner private constructor(
    private val caseIndex: Int,
    private val capturedArg: Any?,
    private val resultOrArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Builds case 8, the widget update, with the context as capturedArg and the widget as
     * resultOrArg.
     */
    constructor(context: Context, widget: WidgetTarget) : this(8, context, widget)

    /**
     * Leaves resultOrArg null, so it fits only cases that read capturedArg and the invoke
     * receiver, such as 1, 2, 3, 5, 15, 17, 18 and 20.
     */
    constructor(capturedArg: Any?, caseIndex: Int) : this(caseIndex, capturedArg, null)

    /**
     * The argument order differs from the primary constructor: resultOrArg comes first and
     * caseIndex last.
     */
    constructor(resultOrArg: Any?, capturedArg: Any?, caseIndex: Int) : this(caseIndex, capturedArg, resultOrArg)

    /** The shape Java launches: (resultOrArg, capturedArg, completion, caseIndex). */
    constructor(resultOrArg: Any?, capturedArg: Any?, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, capturedArg, resultOrArg)

    // caseIndex selects the block to run; receiver is the argument the block is invoked with
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // The when is used as a statement, so only cases 14 and 17 hand back their block's value
        // and every other case returns Unit. Any index outside 0 to 20 falls to
        // refreshWidgetAfterDelay.
        when (caseIndex) {
            0 -> runActionCallback(resultOrArg as Intent)
            1 -> collectState(receiver as ProducerScope<ConstraintStatus>, capturedArg as ConstraintController)
            2 -> produceInto(receiver as ProducerScope<Any?>, capturedArg as ChannelProducer)
            3 -> collectInto(receiver as ValueCollector, capturedArg as FlowSource)
            4 -> loadHistory(resultOrArg as ChatHistoryFragment, capturedArg as String)
            5 -> processList(receiver as ListReceiver, capturedArg as List<Any?>)
            6 -> loadProfileImage(resultOrArg as EditProfileActivity, capturedArg as Uri)
            // Case 7 derives the session key from the widget's appWidgetId, while case 15 takes it
            // straight from a Session; both end in closeSession with the receiver as registry.
            7 -> closeSession(receiver as SessionRegistry, SessionKeys.keyFor((resultOrArg as WidgetInfo).appWidgetId))
            8 -> startWidgetUpdate(capturedArg as Context, resultOrArg as WidgetTarget)
            9 -> fetchDailyPhrase(resultOrArg as String, capturedArg as Context)
            10 -> (resultOrArg as UriRouter).repository.registerTrigger(capturedArg as Uri)
            11 -> reportNetworkTimeout(resultOrArg as NetworkRequestController, capturedArg as ProducerScope<ConstraintStatus>)
            12 -> setCollection(resultOrArg as PrayerActivity, capturedArg as CollectionState)
            13 -> setDailyPrayer(resultOrArg as PrayerActivity, capturedArg as String)
            14 -> return (resultOrArg as RequestExecutor).execute(capturedArg as Request)
            15 -> closeSession(receiver as SessionRegistry, (capturedArg as Session).key)
            // Case 16 routes the close through runSerialized by wrapping the Session in a new
            // case-15 runner, so the receiver that runner later gets must be a SessionRegistry.
            16 -> (resultOrArg as SerializedSessionRunner)
                .runSerialized(GlanceActionRunner(capturedArg as Session, 15))
            17 -> return runSession(capturedArg as CoroutineWorker)
            18 -> consumeMessages(capturedArg as MessageActor)
            // Each value of the flow is handed to a ForwardingCollector built around the
            // ForwardTarget; collect suspends until the flow completes.
            19 -> (resultOrArg as kotlinx.coroutines.flow.Flow<Any?>).collect(ForwardingCollector(capturedArg as ForwardTarget, 1))
            20 -> (capturedArg as ValueCollector).emit(receiver)
            else -> refreshWidgetAfterDelay(resultOrArg as ImageLoader, capturedArg as Context)
        }
        return Unit
    }

    /**
     * Reads the broadcast intent's extras and rebuilds action parameters from the parameters
     * bundle. It requires both a callback class name and an appWidgetId. Missing extras throw
     * IllegalArgumentException, which the catch at the end logs instead of rethrowing.
     */
    private fun runActionCallback(intent: Intent) {
        try {
            val extras = intent.extras
                ?: throw IllegalArgumentException("The intent must have action parameters extras.")
            val parameterBundle = extras.getBundle("ActionCallbackBroadcastReceiver:parameters")
                ?: throw IllegalArgumentException(
                    "The intent must contain a parameters bundle using extra: ActionCallbackBroadcastReceiver:parameters"
                )

            // Keys are copied by name, and a null bundle value removes the key instead of storing
            // null. Example: the bundle {a=1, b=null} yields the map {a=1}.
            val parameters = ActionParameterFactory.createMutable().map
            for (key in parameterBundle.keySet()) {
                val actionParameterKey = ActionParameters.Key<Any>(key)
                val parameterValue = parameterBundle.get(key)
                parameters[actionParameterKey]
                if (parameterValue == null) {
                    parameters.remove(actionParameterKey)
                    continue
                }
                parameters[actionParameterKey] = parameterValue
            }

            // The toggle's checked flag arrives as its own extra outside the bundle and is stored
            // under the checked-state key, overwriting any bundle entry under that key.
            if (extras.containsKey("android.widget.extra.CHECKED")) {
                val checkedKey = ToggleableKeys.checkedStateKey
                val checked = extras.getBoolean("android.widget.extra.CHECKED")
                parameters[checkedKey]
                parameters[checkedKey] = checked
            }

            val callbackClassName = extras.getString("ActionCallbackBroadcastReceiver:callbackClass")
                ?: throw IllegalArgumentException(
                    "The intent must contain a work class name string using extra: ActionCallbackBroadcastReceiver:callbackClass"
                )
            // Presence is tested on the intent itself, so a missing id throws before getInt could
            // fall back to 0.
            if (!intent.hasExtra("ActionCallbackBroadcastReceiver:appWidgetId")) {
                throw IllegalArgumentException(
                    "To update the widget, the intent must contain the AppWidgetId integer using extra: ActionCallbackBroadcastReceiver:appWidgetId"
                )
            }
            extras.getInt("ActionCallbackBroadcastReceiver:appWidgetId")

            // An unknown name throws ClassNotFoundException, and a class that doesn't implement
            // ActionCallback fails with IllegalStateException before instantiation. Instantiation
            // needs a no-argument constructor. All of these failures end in the log below.
            val callbackClass = Class.forName(callbackClassName)
            if (!ActionCallback::class.java.isAssignableFrom(callbackClass)) {
                throw IllegalStateException("Provided class must implement ActionCallback.")
            }
            callbackClass.getDeclaredConstructor().newInstance() as ActionCallback
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.e("GlanceAppWidget", "Error in Glance App Widget", t)
        }
    }

    /**
     * Registers a listener on the controller's shared tracker and keeps the producer open until
     * its channel closes, when ListenerRemoval unregisters the listener.
     */
    private suspend fun collectState(
        producer: ProducerScope<ConstraintStatus>,
        controller: ConstraintController
    ) {
        val listener = ConstraintStateListener(
            controller,
            producer
        )
        val tracker = controller.tracker
        // The lock guards the listener set and currentState. Only the first listener reads the
        // system state and starts tracking, so later listeners reuse the cached state. A duplicate
        // listener, where add returns false, sends nothing.
        synchronized(tracker.lock) {
            val added = tracker.listeners.add(listener)
            if (added) {
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readSystemState()
                    WorkLogger.get().log(
                        ConstraintTrackers.TAG,
                        tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                    )
                    tracker.startTracking()
                }
                // The current status is sent at once: a constrained state gives
                // ConstraintsUnsatisfied with the controller's stop reason, otherwise
                // ConstraintsSatisfied. trySend does not suspend, which matters inside the
                // synchronized block.
                val initialState = if (controller.isConstrained(tracker.currentState)) {
                    ConstraintsUnsatisfied(controller.stopReason())
                } else {
                    ConstraintsSatisfied
                }
                producer.trySend(initialState)
            }
        }
        // Suspends until the channel is closed or the producer cancelled, then runs the removal.
        producer.awaitClose(ListenerRemoval(controller, 0, listener))
    }

    /**
     * Cases 2, 3 and 5 only forward to their source objects.
     */
    private suspend fun produceInto(producer: ProducerScope<Any?>, source: ChannelProducer) {
        source.produceInto(producer)
    }

    private suspend fun collectInto(
        collector: ValueCollector,
        source: FlowSource
    ) {
        source.collectInto(collector)
    }

    /**
     * Loads every stored chat entry on the IO dispatcher, then builds one card per session among
     * entries whose sessionType equals ownerId.
     */
    private suspend fun loadHistory(
        screen: ChatHistoryFragment,
        ownerId: String
    ) {
        val messages = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            (ChatHistoryCoroutine(screen, null, 0).invokeSuspend(Unit) as List<ChatHistoryEntity>)
        }
        // The UI step is skipped when the binding is gone or the fragment is detached, since the
        // load can outlive the view.
        if (screen.binding != null && screen.isAdded) {
            val adapter = screen.adapter
            val now = System.currentTimeMillis()
            // SwitchComparator(1) decides which entry of each session comes first. That entry's
            // msg and date become the card's preview text and time.
            val sortedMessages = messages
                .filter { it.sessionType == ownerId }
                .sortedWith(SwitchComparator(1))
            val summaries = ArrayList<ChatSessionCard>()
            val seenChats = LinkedHashSet<String>()
            for (message in sortedMessages) {
                // add returns false for a session already seen, so each sessionId yields exactly
                // one card, in first-seen order. Each new session re-filters the whole list, so
                // the work grows with sessions times messages.
                if (seenChats.add(message.sessionId)) {
                    val chatMessages = sortedMessages.filter { it.sessionId == message.sessionId }
                    // The title is the earliest msgType 0 entry, and a session without one gets
                    // "New Chat". Example: entries with types [0 at t=5, 1, 0 at t=2, 1] give the
                    // t=2 entry's text and a replyCount of 2.
                    val firstPrompt = chatMessages
                        .filter { it.msgType == 0 }
                        .minByOrNull { it.date }
                    val title = firstPrompt?.msg ?: "New Chat"
                    val replyCount = chatMessages.count { it.msgType == 1 }
                    summaries.add(
                        ChatSessionCard(
                            message.sessionId,
                            title,
                            message.msg,
                            message.date,
                            replyCount,
                            formatRelativeTime(message.date, now)
                        )
                    )
                }
            }
            // The adapter's list is replaced in place and then notified, so the adapter keeps its
            // own list instance.
            @Suppress("UNCHECKED_CAST")
            val items = adapter.items as MutableList<Any?>
            items.clear()
            items.addAll(summaries)
            adapter.notifyChanged()
        }
    }

    private suspend fun processList(
        target: ListReceiver,
        items: List<Any?>
    ) {
        ListProcessors.shared.process(items, target)
    }

    /**
     * Decodes the picked image on the IO dispatcher; a null bitmap leaves the screen unchanged.
     */
    private suspend fun loadProfileImage(
        activity: EditProfileActivity,
        uri: Uri
    ) {
        val bitmap = withContext(
            Dispatchers.IO, ProfileImageDecoder(activity, uri, null, 0)
        )
        if (bitmap != null) {
            (activity.binding.avatarImage as ImageView).apply {
                setImageBitmap(bitmap)
                visibility = View.VISIBLE
            }
            activity.binding.avatarAddIcon.visibility = View.GONE
            // The bitmap is re-encoded as JPEG at quality 100, then as Base64 without line breaks,
            // and stored as avatarPath. A failed compress or any exception leaves avatarPath as it
            // was.
            runCatching {
                ByteArrayOutputStream().use { stream ->
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                        Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
                    } else null
                }
            }.getOrNull()?.let { encoded ->
                activity.avatarPath = encoded
            }
        }
    }

    private fun closeSession(
        registry: SessionRegistry,
        key: String
    ) {
        // An unknown key removes nothing and returns null, so nothing else happens. Otherwise the
        // event channel is closed, the open flag cleared and the parent job cancelled, in that
        // order.
        val session = registry.sessions.remove(key)
        session?.apply {
            eventChannel.close(null)
            isOpen.set(false)
            parentJob.cancel(null)
        }
    }

    private suspend fun startWidgetUpdate(
        context: Context,
        widget: WidgetTarget
    ) {
        // Failures are logged under the GlanceAppWidget tag, while cancellation is caught silently
        // and the method returns normally.
        try {
            val renderer = WidgetRenderer(context)
            val glanceId = widget.glanceId()
            renderer.update(widget, glanceId)
        } catch (e: CancellationException) {
            // cancellation ends the update without logging
        } catch (t: Throwable) {
            Log.e("GlanceAppWidget", "Error in Glance App Widget", t)
        }
    }

    private suspend fun fetchDailyPhrase(day: String, context: Context) {
        // Waits on the request gate before calling. Only a success stores the phrase and refreshes
        // widgets with true; any other result is ignored.
        RequestGate.awaitReady()
        val result = ApiClientProvider.client().request(
            ApiEndpoint.DAILY_PHRASES,
            mapOf("day" to day),
            DailyPhraseResponse::class.java
        )

        when (result) {
            is ApiSuccess -> {
                val response = result.data as DailyPhraseResponse
                // Copies the response field by field into the stored model.
                val dailyPhrase = DailyPhrase(
                    response.day,
                    response.localizedPhrase,
                    response.chapter,
                    response.book,
                    response.bibleBookId,
                    response.bible,
                    response.bibleShortHand,
                    response.renderClass,
                    response.bookId,
                    response.distributedPlatform,
                    response.locale,
                    response.localizedBook,
                    response.version
                )
                DailyPhraseStore.save(
                    dailyPhrase
                )
                WidgetRefresher.refresh(context, true)
            }
        }
    }

    /**
     * Reports the largest whole unit among years, months, weeks (from 7 days) and days, else the
     * clock time. ChronoUnit.between counts only full units, so a future timestamp gives negative
     * counts and falls through to the time format.
     */
    private fun formatRelativeTime(timestamp: Long, now: Long): String {
        val then = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())
        val current = LocalDateTime.ofInstant(Instant.ofEpochMilli(now), ZoneId.systemDefault())
        val years = ChronoUnit.YEARS.between(then, current)
        if (years >= 1) {
            val unit = if (years == 1L) "year" else "years"
            return "$years $unit ago"
        }
        val months = ChronoUnit.MONTHS.between(then, current)
        if (months >= 1) {
            val unit = if (months == 1L) "month" else "months"
            return "$months $unit ago"
        }
        val days = ChronoUnit.DAYS.between(then, current)
        // Weeks use integer division. Example: 13 days gives "1 week ago" and 20 days gives "2
        // weeks ago".
        if (days >= 7) {
            val weeks = days / 7
            val unit = if (weeks == 1L) "week" else "weeks"
            return "$weeks $unit ago"
        }
        if (days >= 1) {
            val unit = if (days == 1L) "day" else "days"
            return "$days $unit ago"
        }
        return TimeFormats.timeFormatter.format(then)
    }

    /**
     * Acts as a timeout fallback: unless cancelled before timeoutMs passes, it logs and sends
     * ConstraintsUnsatisfied with reason code 7.
     */
    private suspend fun reportNetworkTimeout(
        controller: NetworkRequestController,
        producer: ProducerScope<ConstraintStatus>
    ) {
        val timeoutMs = controller.timeoutMs
        delay(timeoutMs)
        WorkLogger.get().log(
            NetworkConstraintLog.TAG,
            "NetworkRequestConstraintController didn't receive neither " +
                    " onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after " +
                    "$timeoutMs ms"
        )
        producer.trySend(ConstraintsUnsatisfied(7))
    }

    private suspend fun setCollection(activity: PrayerActivity, state: CollectionState) {
        RequestGate.awaitReady()
        // favSubtype wins when positive; otherwise step index 2 gives subtype 2 and any other step
        // gives 1.
        val subtype = if (activity.favSubtype > 0) activity.favSubtype
            else if (activity.currentStepIndex() == 2) 2 else 1
        val response = ApiClientProvider.client().request(
            ApiEndpoint.SET_COLLECTION, mutableMapOf<String, Any>(
                "type" to 2, "subtype" to subtype, "ts" to System.currentTimeMillis()
            ).apply {
                // source_id is sent only when positive.
                if (activity.sourceId > 0) put("source_id", activity.sourceId)
            }, CollectionResponse::class.java
        )
        // On success, stores the returned collection id and broadcasts prayerStateChanged to this
        // package only. On failure, clears loading, redraws the icon and shows the no-network
        // toast.
        if (response is ApiSuccess) {
            state.collectionId = (response.data as CollectionResponse).collection
            activity.sendBroadcast(Intent("prayerStateChanged").setPackage(activity.packageName))
        } else {
            state.loading = false
            activity.updateFavouriteIcon()
            Toast.makeText(activity, R.string.no_network_msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Unlike setCollection, this doesn't wait on RequestGate, and failures pass without any
     * feedback.
     */
    private suspend fun setDailyPrayer(activity: PrayerActivity, day: String) {
        val result = ApiClientProvider.client().request(
            ApiEndpoint.SET_DAILY_PRAYER, mapOf(
                "prayer_id" to activity.sourceId,
                "prayer_day" to day,
                "prayer_timestamp" to System.currentTimeMillis()
            ), DailyPrayerResponse::class.java
        )

        when (result) {
            is ApiSuccess -> {
                activity.sendBroadcast(Intent("prayerStateChanged").setPackage(activity.packageName))
            }
        }
    }

    // The session worker's run is the library's own (androidx.glance.session.SessionWorker), so its
    // work is the worker's doWork.
    private suspend fun runSession(worker: CoroutineWorker): Any? = worker.doWork()

    /**
     * check throws IllegalStateException unless messages are pending. Each pass checks that the
     * scope is active, receives one message (suspending while the queue is empty), consumes it and
     * decrements the count. The loop exits when the count reaches zero: a count of 3 consumes
     * three messages, and increments made meanwhile keep it running.
     */
    private suspend fun consumeMessages(actor: MessageActor) {
        check(actor.remainingMessages.get() > 0)
        do {
            actor.scope.coroutineContext.ensureActive()
            actor.consumeMessage(actor.messageQueue.receive())
        } while (actor.remainingMessages.decrementAndGet() != 0)
    }

    /**
     * Waits on the gate, calls sync with 2, pauses retryDelayMs, then refreshes widgets with
     * false.
     */
    private suspend fun refreshWidgetAfterDelay(source: ImageLoader, context: Context) {
        RequestGate.awaitReady()
        source.sync(2)
        delay(WidgetRefresher.retryDelayMs)
        WidgetRefresher.refresh(context, false)
    }
}
