package unnamed

import android.view.View
import com.belnotia.audio.controller.MainTabActivity
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Downloads the update APK (kind 0) into the cache as update/app-update.apk, showing the progress
 * on the update dialog, then hands it to the installer. A failure shows the dialog's error panel;
 * either way the installer may start a new download afterwards.
 */
class ApkInstaller(
    private val dialog: DownloadTask,
    private val host: MainTabActivity,
    private val installer: UpdateInstaller,
    private val info: AppUpdateInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 0) { "ApkInstaller kind $kind has no caller yet" }
        ((dialog.listener as GuideBinding).errorContainer as View).visibility = View.GONE
        dialog.showProgress(0)
        try {
            val target = File(host.cacheDir, "update/app-update.apk")
            withContext(Dispatchers.IO) { download(target) }
            installer.install(host, target)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UpdateInstaller.showDownloadError(host, dialog)
        } finally {
            installer.installPending = false
        }
    }

    /** Streams the APK to a side file and moves it into place only when complete. */
    private suspend fun download(target: File) {
        target.parentFile?.mkdirs()
        val partial = File(target.path + ".part")
        val connection = URL(info.downloadUrl).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode !in 200..299) {
                throw IOException("update download: HTTP ${connection.responseCode}")
            }
            val total = connection.contentLengthLong
            connection.inputStream.use { input ->
                partial.outputStream().use { output ->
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
                        if (percent >= 0 && percent != shown) {
                            shown = percent
                            withContext(Dispatchers.Main) { dialog.showProgress(percent) }
                        }
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
        if (!partial.renameTo(target)) throw IOException("update download: cannot move ${partial.name} into place")
    }
}
