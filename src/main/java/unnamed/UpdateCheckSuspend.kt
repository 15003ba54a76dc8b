/*
 * Checks whether a newer app version is needed and, if so, builds and shows the update dialog.
 * invoke asks for update info about the current version code. It stops when no update is needed,
 * when an optional update was put off today, or when the activity is going away, and otherwise
 * calls showDialog. showDialog binds the inflated layout, hands it to a DownloadTask, wires the
 * buttons, and makes the task the installer's pending dialog until it is dismissed.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.belnotia.audio.controller.MainTabActivity
import com.belnotia.audiobook.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's update check (kind 0): asks the server about a newer version and, when there
 * is one, shows the update dialog. An optional update is not offered again on a day the user chose
 * "Later"; a forced one cannot be dismissed.
 */
class UpdateCheckSuspend(
    private val activity: MainTabActivity,
    private val installer: UpdateInstaller,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 0 is handled, and any other kind fails with IllegalStateException.
        check(kind == 0) { "UpdateCheckSuspend kind $kind has no caller yet" }
        // A null answer from the repository ends the check without showing anything.
        val info = installer.repository.checkUpdate(DatePrefs.versionCode) ?: return
        if (!info.needUpdate) return
        // BASIC_ISO_DATE gives the day as compact yyyyMMdd text, the same form the Later button
        // stores.
        val today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
        // A forced update skips this check, so it is shown even after Later was chosen today.
        if (!info.forceUpdate && Providers.defaultFactory.getString("update_later_day", null) == today) return
        if (activity.isFinishing || activity.isDestroyed) return
        showDialog(info, today)
    }

    private fun showDialog(info: AppUpdateInfo, today: String) {
        val dialog = DownloadDialog(activity)
        val root = activity.layoutInflater.inflate(R.layout.dialog_app_update, null) as FrameLayout
        val binding = GuideBinding()
        binding.root = root
        binding.imageView = root.findViewById<ImageView>(R.id.updateClose)
        binding.contentLayout = root.findViewById<LinearLayout>(R.id.updateContent)
        binding.titleView = root.findViewById<TextView>(R.id.updateTitle)
        binding.subtitle = root.findViewById<TextView>(R.id.updateVersion)
        binding.contentView = root.findViewById<TextView>(R.id.updateNotes)
        binding.actionView = root.findViewById<TextView>(R.id.updateLater)
        binding.progressBar = root.findViewById<ProgressBar>(R.id.updateProgress)
        binding.progressText = root.findViewById<TextView>(R.id.updateProgressText)
        binding.errorContainer = root.findViewById<LinearLayout>(R.id.updateError)
        binding.icon = root.findViewById<ImageView>(R.id.updateErrorClose)
        binding.message = root.findViewById<TextView>(R.id.updateErrorMessage)
        binding.actionButton = root.findViewById<TextView>(R.id.updateRetry)
        // The dialog use of DownloadTask: the forced flag, then the notes, then the title.
        val task = DownloadTask(dialog, binding, info.forceUpdate, info.content, info.title)
        (binding.subtitle as TextView).text = activity.getString(R.string.version, info.versionName)
        task.showIdleState()

        // Later and the top close icon both save today and dismiss, while the error close icon
        // only dismisses.
        val later = View.OnClickListener {
            BackgroundTask(0, UpdateLaterAction(StringPreference(Providers.defaultFactory, Listener { today }))).invoke()
            dialog.dismiss()
        }
        (binding.actionView as View).setOnClickListener(later)
        (binding.imageView as View).setOnClickListener(later)
        (binding.icon as View).setOnClickListener { dialog.dismiss() }
        // Update now and Retry share one click action that starts the APK update.
        val update = ClickAction(0, ApkUpdateTask(installer, activity, info))
        root.findViewById<View>(R.id.updateNow).setOnClickListener(update)
        (binding.actionButton as View).setOnClickListener(update)

        dialog.setContentView(root)
        // The dialog of a forced update cannot be cancelled with back or a tap outside.
        dialog.setCancelable(!info.forceUpdate)
        // Clears the pending dialog only while it is still this task, so a newer one registered in
        // the meantime is kept.
        dialog.setOnDismissListener { if (installer.pendingDialog === task) installer.pendingDialog = null }
        installer.pendingDialog = task
        dialog.show()
    }
}
