package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.work.impl.Scheduler
import com.belnotia.audiobook.R
import java.util.Collections

/**
 * WorkManager's Scheduler role, merged with static helpers the app's classes call through it.
 */
interface WorkScheduler : Scheduler {
    companion object {
        /** Class used for equality of class references: primitive types count as their boxes. */
        @JvmStatic
        fun keyOf(reference: ClassReference): Class<*> = (reference.type as Class<*>).kotlin.javaObjectType

        @JvmStatic
        fun copyOf(values: FloatArray, length: Int): FloatArray = values.copyOf(length)

        @JvmStatic
        fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> = when (map.size) {
            0 -> emptyMap()
            1 -> map.entries.first().let { Collections.singletonMap(it.key, it.value) }
            else -> Collections.unmodifiableMap(LinkedHashMap(map))
        }

        suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

        /** kotlinx's withTimeoutOrNull (continued by SuspendLambda2): null when block outlasts timeMillis. */
        @JvmStatic
        suspend fun <T> execute(timeMillis: Long, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T? =
            kotlinx.coroutines.withTimeoutOrNull(timeMillis, block)

        /** Hides the soft keyboard of the activity's window. */
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val view = activity.currentFocus ?: View(activity)
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Shares the prayer's title and reference as plain text (prayer screen's share button). */
        @JvmStatic
        fun schedule(activity: Activity) {
            val text = listOf(R.id.prayerTitle, R.id.referenceLabel)
                .mapNotNull { activity.findViewById<TextView>(it)?.text?.toString() }
                .filter { it.isNotEmpty() }
                .joinToString("\n")
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            activity.startActivity(Intent.createChooser(send, null))
        }
    }
}
