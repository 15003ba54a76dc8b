package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * The body TypedHolder.loadComposition runs on the IO dispatcher: fetches [url] into [file] and
 * tells [progress] (a ResultHandler) each new whole percent (only when the length is known). The outcome's value is
 * the file, or an ExceptionHolder with the failure. TypedHolder casts it to the extension form
 * `suspend CoroutineScope.() -> Any?`, the same function type at runtime.
 */
class CompositionLoadBlock(
    private val file: File,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") owner: Any?,
    private val progress: IntCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val value: Any = try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) {
                    throw IOException("HTTP ${connection.responseCode} for $url")
                }
                val total = connection.contentLengthLong
                file.parentFile?.mkdirs()
                connection.inputStream.use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        var lastPercent = -1
                        while (true) {
                            scope.ensureActive()
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val percent = if (total > 0) (done * 100 / total).toInt() else -1
                            if (percent > lastPercent) {
                                lastPercent = percent
                                progress.invoke(percent)
                            }
                        }
                    }
                }
                file
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            ExceptionHolder(e)
        }
        return TaskOutcome(value)
    }
}
