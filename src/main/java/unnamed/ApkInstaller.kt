package unnamed

import android.view.View
import com.belnotia.audio.controller.MainTabActivity
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
        downloadTo(info.downloadUrl, partial) { percent ->
            withContext(Dispatchers.Main) { dialog.showProgress(percent) }
        }
        if (!partial.renameTo(target)) throw IOException("update download: cannot move ${partial.name} into place")
    }
}
