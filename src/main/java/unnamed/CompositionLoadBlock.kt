package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * The body TypedHolder.loadComposition runs on the IO dispatcher: fetches [url] into [file] and
 * tells [progress] (a ResultHandler) each new whole percent. The outcome's value is the file, or an
 * ExceptionHolder with the failure. TypedHolder casts it to the extension form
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
            downloadTo(url, file) { progress.invoke(it) }
            file
        } catch (e: IOException) {
            ExceptionHolder(e)
        }
        return TaskOutcome(value)
    }
}

/**
 * Streams [url] into [file], telling [onPercent] each new whole percent (only when the length is
 * known). A status outside 2xx throws IOException.
 */
suspend fun downloadTo(url: String, file: File, onPercent: suspend (Int) -> Unit) {
    file.parentFile?.mkdirs()
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        if (connection.responseCode !in 200..299) {
            throw IOException("download: HTTP ${connection.responseCode} for $url")
        }
        val total = connection.contentLengthLong
        connection.inputStream.use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var done = 0L
                var shown = -1
                while (true) {
                    coroutineContext.ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    val percent = if (total > 0) (done * 100 / total).toInt() else -1
                    if (percent > shown) {
                        shown = percent
                        onPercent(percent)
                    }
                }
            }
        }
    } finally {
        connection.disconnect()
    }
}
