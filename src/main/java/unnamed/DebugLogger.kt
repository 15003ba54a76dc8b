/*
 * Logs a key pair and a parameter map to logcat, passes them to an optional listener and, when
 * enabled and a log file is set, appends them as one JSON line. The report calls hand their input
 * to LogReporter. The listener and the file are read under lock. File writes also hold lock, so
 * lines from different threads are written one at a time.
 */
package unnamed

import kotlin.Result

import android.os.Build
import android.util.Log
import java.io.File
import java.io.FileWriter

/**
 * 调试日志工具
 * 用于记录关键日志，便于排查问题
 */
object DebugLogger {

    private const val TAG = "BV_LOG"
    @JvmField
    val gson = t90()
    @JvmField
    val lock = Any()
    // 可选对外事件监听器
    @JvmField
    var listener: EventReporter? = null
    @JvmField
    var enabled: Boolean = true
    @JvmField
    var logFile: File? = null

    /**
     * 记录通用日志；启用且设置了日志文件时，以 JSON 行追加写入该文件
     */
    @JvmStatic
    fun log(key1: String, key2: String, param: Map<String, Any?> = emptyMap()) {
        // An empty map adds nothing. Otherwise the map's text follows a leading space.
        val extra = if (param.isEmpty()) "" else " $param"
        val message = "key1：$key1 ，key2：$key2， content:[${extra}]"
        // A logcat failure is swallowed so it does not reach the caller.
        try {
            Log.i(TAG, message)
        } catch (_: Throwable) { }

        // 回调外部监听器（如果有）
        @Suppress("UNCHECKED_CAST")
        synchronized(lock) { listener }?.dispatchEvent(key1, key2, param as Map<String, Any>, false)

        // logFile is read once under lock, so the check and the write use the same file even if
        // the field changes meanwhile.
        val file = synchronized(lock) { logFile }
        if (enabled && file != null) {
            val entry = mapOf(
                "key1" to key1,
                "key2" to key2,
                "content" to param,
                "runtime" to mapOf(
                    "ts" to System.currentTimeMillis(),
                    "device" to Build.MODEL,
                ),
            )
            val line = gson.l1(entry)
            synchronized(lock) {
                try {
                    // Append mode keeps earlier entries. A write error is dropped, which loses
                    // only that line.
                    FileWriter(file, true).use { it.append(line).append('\n') }
                } catch (_: Throwable) { }
            }
        }
    }

    @JvmName("reportLogs")
    suspend fun reportLogs(root: zk0): Result<String?> {
        return LogReporter.reportLogs(root)
    }

    /** Sends one event JSON of the event reporter (its log manager) to the behaviour-log endpoint. */
    suspend fun runSuspend(json: JsonObject): Result<String?> = LogReporter.reportLogs(json)
}
