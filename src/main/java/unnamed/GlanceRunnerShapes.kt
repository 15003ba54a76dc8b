package unnamed

import android.content.Context
import kotlinx.coroutines.channels.ProducerScope

// The shapes GlanceActionRunner's cases 2, 3, 5, 8 and 14 run; each case passes its captured value
// as one of these and the case body makes the one call below.

/** Case 2: a channel flow's producer block, run in the flow's producer scope. */
fun interface ChannelProducer {
    suspend fun produceInto(scope: ProducerScope<Any?>)
}

/** Case 3: a flow that sends its values to a collector. */
fun interface FlowSource {
    suspend fun collectInto(collector: ValueCollector)
}

/** Case 5: takes the items of a list one at a time. */
fun interface ListReceiver {
    suspend fun receive(item: Any?)
}

/** Case 5: hands a list's items to a receiver in order. */
object ListProcessors {
    @JvmStatic
    val shared: ListProcessors
        get() = this

    suspend fun process(items: List<Any?>, target: ListReceiver) {
        for (item in items) {
            target.receive(item)
        }
    }
}

/** Case 14: runs one request and gives its result. */
fun interface RequestExecutor {
    suspend fun execute(request: Request): Any?
}

/** Case 8: a placed app widget: its Glance id and how it redraws itself for that id. */
interface WidgetTarget {
    fun glanceId(): WidgetInfo

    suspend fun update(context: Context, glanceId: WidgetInfo)
}

/** Case 8: redraws a widget in the given context. */
class WidgetRenderer(private val context: Context) {
    suspend fun update(widget: WidgetTarget, glanceId: WidgetInfo) {
        widget.update(context, glanceId)
    }
}
