/*
 * Hosts five tab fragments in one container, with a bottom tab bar and a draggable player tip
 * drawn above them. onCreate first diverts share links, either relaunching through SplashActivity
 * when this is the task root or dispatching the link and finishing. Otherwise it inflates the
 * layout, builds the tab bar, restores fragments by tag along with the saved tab, and calls
 * selectTab. selectTab treats tabFragments as the record of added fragments and shows the target
 * while hiding the rest in one transaction, then refreshes the tip. Player listeners go into
 * KeepAwakeHelper's shared static slots on create and on every resume, and onDestroy releases them
 * only while they still belong to this instance.
 */
package com.belnotia.audio.controller

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.Toast
import com.belnotia.audio.view.PlayerTipView
import com.belnotia.audio.view.TabBarView
import com.belnotia.audiobook.R
import java.io.File
import java.util.LinkedHashMap
import unnamed.ActionDispatcher
import unnamed.ActionDispatcher2
import unnamed.Analytics
import unnamed.AppScope
import unnamed.Assertions
import unnamed.BaseActivity
import unnamed.BaseDialogFragment
import unnamed.BaseFragment
import unnamed.BiblePlayerFragment
import unnamed.Binder2
import unnamed.ChatFragment
import unnamed.DateHelper
import unnamed.DelayedAction
import unnamed.DownloadDialog
import unnamed.DragTouchListener
import unnamed.EdgeToEdgeUtils
import unnamed.ExploreFragment
import unnamed.HomeFragment
import unnamed.InitialLoadSuspend
import unnamed.KeepAwakeHelper
import unnamed.LoginUtils
import unnamed.ProgressUpdateTask
import unnamed.PushPermissionHelper
import unnamed.ResumeHelper
import unnamed.RootInsets
import unnamed.SettingsFragment
import unnamed.StartupState
import unnamed.StateListener
import unnamed.TabOp
import unnamed.TabTransaction
import unnamed.TabType
import unnamed.UpdateCheckSuspend
import unnamed.UpdateInstaller
import unnamed.UserDataSyncSuspend
import unnamed.ViewBinder
import unnamed.ViewClickListener
import unnamed.ViewInsets
import unnamed.ReaderState.bookId
import unnamed.ReaderState.chapterId
import unnamed.dispatchUniversalLink
import unnamed.ReaderState.followEnabled
import unnamed.ReaderState.history
import unnamed.homeRedirectActive
import unnamed.isShareUri
import unnamed.launch as launchStateIn
import androidx.lifecycle.lifecycleScope
import unnamed.loginStateProvider
import unnamed.Checks.sumOf as totalProgress

class MainTabActivity : BaseActivity() {

    lateinit var binding: Binder2
    lateinit var tabBar: TabBarView
    lateinit var playerTipView: PlayerTipView

    /**
     * Defaults to TODAY. onCreate may overwrite it from the saved "selected_tab" before its first
     * selectTab, and selectTab writes it on every switch.
     */
    @JvmField var currentTab: TabType = TabType.TODAY
    /**
     * A key is present exactly when that tab's fragment was added here or found again by tag after
     * recreation. selectTab uses the keys to choose between adding and showing. Insertion order
     * keeps hide order stable.
     */
    val tabFragments: LinkedHashMap<TabType, BaseFragment> = linkedMapOf()

    /**
     * Published as loginStateProvider. onDestroy clears the provider only while it is still this
     * object, so a newer instance's callback is left in place.
     */
    var globalCallback: StateListener? = null

    // ── Player tip drag state ────────────────────────────────────────────────
    var dragOffset = 0f
    var dragStartOffset = 0
    /**
     * Subtracted in layoutPlayerTip, so a negative value raises the tip. It is -80dp until
     * dragging changes it.
     */
    var tipBottomOffset = 0
    /**
     * Keeps the tip hidden while true. updatePlayerTip resets it only when nothing is streaming
     * and there is no content.
     */
    @JvmField var tipDismissed = false
    var lastClickTime = 0L

    // A reminder that asks for the Bible tab sets both; until tabLockUntil (elapsedRealtime) only
    // the Bible tab can be selected.
    @JvmField var pendingTabSwitch = false
    @JvmField var tabLockUntil = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        // Handle universal links before the rest of setup so we can finish() and return.
        val dataUri = intent?.data
        // Share links never reach the tab setup below. Both branches finish this activity before
        // any view or listener exists.
        if (dataUri != null && isShareUri(dataUri.scheme, dataUri.host, dataUri.path)) {
            // super.onCreate must still run on this early-exit path, because an Activity whose
            // onCreate skips it fails at launch.
            super.onCreate(savedInstanceState)
            // As task root nothing sits behind this activity. The link is therefore replayed
            // through SplashActivity in a fresh task, which CLEAR_TASK empties of this instance.
            if (isTaskRoot) {
                val splash = Intent(this, SplashActivity::class.java).apply {
                    data = dataUri
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(splash)
                finish()
                return
            } else {
                // Not task root — dispatch the link and finish
                dispatchUniversalLink(dataUri)
                finish()
                return
            }
        }

        // Reached only on the normal path, because both link branches return above.
        EdgeToEdgeUtils.enable(window)
        super.onCreate(savedInstanceState)
        StartupState.instance.mainTabCreated = true

        val view = layoutInflater.inflate(R.layout.activity_main_tab, null, false)
        // A missing playerTip or tabContent throws with the resource name. tabContent is only
        // checked here, and fragments are later added into it by id.
        val playerTip = ViewBinder.findChildViewById(view, R.id.playerTip) as PlayerTipView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.playerTip)
            )
        ViewBinder.findChildViewById(view, R.id.tabContent) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tabContent)
            )
        val layout = view as FrameLayout
        binding = Binder2(layout, playerTip, layout, 4)
        setContentView(layout)

        // Initial offset of the player tip
        tipBottomOffset = -dpToPx(80)

        // Create tab bar dynamically
        tabBar = TabBarView(this, null)
        // The tab bar is 86dp tall at the bottom. layoutPlayerTip adds the same 86dp, so the two
        // values must change together.
        tabBar.setOnTabSelected(ActionDispatcher(15, this))
        (binding.container as FrameLayout).addView(
            tabBar,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                dpToPx(86),
                Gravity.BOTTOM
            )
        )

        playerTipView = binding.playerTip as PlayerTipView
        playerTipView.setOnClickListener(ViewClickListener(10, this))
        playerTipView.setOnTouchListener(DragTouchListener(1, this))

        // tipBottomOffset must already be set, since the margin is computed from it.
        layoutPlayerTip()

        if (savedInstanceState != null) {
            // Restore existing fragment references
            for (tab in TabType.entries) {
                // After recreation the FragmentManager has rebuilt the fragments. Finding them by
                // tab-name tag makes selectTab show them instead of adding duplicates.
                supportFragmentManager.findFragmentByTag(tab.name)?.let {
                    tabFragments[tab] = it as BaseFragment
                }
            }
            // Restore selected tab
            savedInstanceState.getString("selected_tab")?.let { name ->
                runCatching { TabType.valueOf(name) }.getOrNull()?.let {
                    currentTab = it
                }
            }
        }

        // Needs tabBar and playerTipView initialised, because it calls setSelected and
        // updatePlayerTip.
        selectTab(currentTab)
        registerPlayerListeners()
        Analytics.logEvent("home_page", "view", emptyMap<String, Any>())

        // Runs only on a fresh start, 200ms after creation, and not after a configuration-change
        // restore.
        if (savedInstanceState == null) {
            (binding.root as FrameLayout).postDelayed(DelayedAction(0, this), 200L)
        }

        // Apply insets to tab bar
        ViewInsets.setOnApplyInsetsListener(tabBar, ActionDispatcher2(28, this))

        // Ensure player tip renders above fragment content
        (binding.playerTip as PlayerTipView).bringToFront()

        // Register global state callback
        globalCallback = StateListener(this, 0)
        loginStateProvider = globalCallback
        // The redirect flag is dropped once the provider reports true. onResume repeats the same
        // check.
        if (homeRedirectActive && loginStateProvider?.invoke() == true) {
            homeRedirectActive = false
        }
        intent.data?.let { dispatchUniversalLink(it) }
        if (intent.getBooleanExtra("open_home", false)) resetToToday()

        launchStateIn(AppScope.instance, null, null, UserDataSyncSuspend(2, null, 1), 3)
        // The first job runs on AppScope and outlives this activity. The second is tied to
        // lifecycleScope and ends with it.
        launchStateIn(lifecycleScope, null, null, InitialLoadSuspend(2, null, 9), 3)

        // Check for app updates once
        if (!UpdateInstaller.installing) {
            // Set before launching, so later creations skip the check while the flag stays true.
            UpdateInstaller.installing = true
            launchStateIn(lifecycleScope, null, null, UpdateCheckSuspend(this, UpdateInstaller.INSTANCE, null, 0), 3)
        }

    }

    override fun onDestroy() {
        // Identity checks keep a newer instance's registrations from being cleared by an older one
        // being destroyed.
        if (loginStateProvider === globalCallback) loginStateProvider = null
        // This instance's progress listener is always removed from the list, but the shared slot
        // is cleared only if it still holds that listener.
        playerProgressListener?.let { own ->
            KeepAwakeHelper.progressListeners.remove(own)
            if (KeepAwakeHelper.progressUpdateListener === own) KeepAwakeHelper.progressUpdateListener = null
        }
        if (KeepAwakeHelper.audioStateListener === playerAudioListener) KeepAwakeHelper.audioStateListener = null
        playerProgressListener = null
        playerAudioListener = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.data?.let { dispatchUniversalLink(it) }
        if (intent.getBooleanExtra("open_home", false)) resetToToday()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request 2001 is handled here. Other codes fall through to the base class.
        if (requestCode == 2001) {
            // An interrupted request delivers empty results, which count as denied.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            val scene = PushPermissionHelper.pendingScene
            // The scene is consumed: it is read, then cleared, so a later result cannot log it
            // again.
            PushPermissionHelper.pendingScene = null
            if (scene != null) {
                Analytics.logEvent(
                    if (granted) "authorization_accept" else "authorization_deny", "click",
                    mapOf("dialog_type" to "push_notificaiton", "scene" to scene)
                )
                Analytics.logEvent(
                    "authorization_dialog", "close",
                    mapOf("dialog_type" to "push_notificaiton", "scene" to scene)
                )
            }
            val requestAfterResult = PushPermissionHelper.requestAfterResult
            // Also consumed. proceed runs when the permission was granted or when this flag asked
            // to continue regardless.
            PushPermissionHelper.requestAfterResult = false
            if (requestAfterResult || granted) {
                PushPermissionHelper.proceed(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("bvpage", "enter MainTabActivity")
        DateHelper.refresh(this, true)
        // Re-registering replaces whatever another instance placed in the shared listener slots
        // while this one was paused.
        registerPlayerListeners()
        updatePlayerTip()
        (binding.playerTip as PlayerTipView).bringToFront()
        if (homeRedirectActive && loginStateProvider?.invoke() == true) {
            homeRedirectActive = false
        }
        ResumeHelper.onResume(this)

        // Install a downloaded update once installing packages is allowed
        val path = UpdateInstaller.INSTANCE.apkPath
        // A blank path, or no permission to install packages, leaves apkPath set so a later resume
        // tries again. A missing file clears the path. A successful open clears it and closes the
        // download dialog. A failed open shows a toast and keeps the path.
        if (path != null) {
            val canRequestPackageInstalls = packageManager.canRequestPackageInstalls()
            if (!path.isBlank() && canRequestPackageInstalls) {
                val file = File(path)
                if (!file.exists()) {
                    UpdateInstaller.INSTANCE.apkPath = null
                    return
                }
                if (UpdateInstaller.tryOpenApk(this, file)) {
                    UpdateInstaller.INSTANCE.apkPath = null
                    val controller = UpdateInstaller.INSTANCE.pendingDialog
                    if (controller != null) {
                        val dialog = controller.lock as DownloadDialog
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                    UpdateInstaller.INSTANCE.pendingDialog = null
                    return
                }
                Toast.makeText(this, R.string.update_download_failed, Toast.LENGTH_SHORT).show()
                UpdateInstaller.INSTANCE.pendingDialog?.let { UpdateInstaller.showDownloadError(this, it) }
            }
        }
    }

    /**
     * Closes the Today tab's "calendar" dialog and any PrayerActivity, then returns to Today. Both
     * onCreate and onNewIntent call it for the "open_home" extra.
     */
    fun resetToToday() {
        // In onCreate the Today tab's add is still pending; it runs first so the fragment is attached.
        supportFragmentManager.executePendingTransactions()
        (tabFragments[TabType.TODAY] as? HomeFragment)?.childFragmentManager
            ?.findFragmentByTag("calendar")
            ?.let { (it as? BaseDialogFragment)?.dismissInternal(true, false) }
        PrayerActivity.instance?.finish()
        selectTab(TabType.TODAY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate, which maps it to TabType via valueOf.
        outState.putString("selected_tab", currentTab.name)
    }

    fun selectTab(tab: TabType) {
        currentTab = tab
        tabBar.setSelected(TabType.entries.indexOf(tab))

        // Keys are captured before any add, so otherKeys holds only fragments added earlier and
        // never the target.
        val previousKeys = tabFragments.keys.map { it.name }.toSet()
        val targetKey = tab.name
        val alreadyAdded = targetKey in previousKeys
        val otherKeys = previousKeys.filter { it != targetKey }

        val transaction = TabTransaction(supportFragmentManager)
        val manager = transaction.fragmentManager

        // Create and add the new tab fragment (or show if already added)
        if (!alreadyAdded) {
            // Fragment per tab position
            val fragment: BaseFragment = when (tab.ordinal) {
                0 -> HomeFragment()
                1 -> ChatFragment()
                2 -> BiblePlayerFragment()
                3 -> ExploreFragment()
                4 -> SettingsFragment()
                else -> throw NoWhenBranchMatchedException()
            }
            tabFragments[tab] = fragment
            transaction.addFragment(R.id.tabContent, fragment, tab.name, 1)
        } else {
            tabFragments[tab]?.let {
                // Returning here skips commit, so none of this call's operations run. currentTab
                // and the tab bar highlight were already changed above.
                if (it.fragmentManager != null && it.fragmentManager !== manager) {
                    Assertions.failAttachedElsewhere(it, "Cannot show Fragment attached to a different FragmentManager. Fragment ")
                    return
                }
                transaction.addOp(TabOp(5, it))
            }
        }

        // Hide all other tab fragments (those previously added)
        otherKeys.forEach { key ->
            val other = tabFragments[TabType.valueOf(key)]
            if (other != null) {
                if (other.fragmentManager != null && other.fragmentManager !== manager) {
                    Assertions.failAttachedElsewhere(other, "Cannot hide Fragment attached to a different FragmentManager. Fragment ")
                    return
                }
                transaction.addOp(TabOp(4, other))
            }
        }
        // The add or show and all hides go out in one commit.
        transaction.commit()

        // The Bible fragment is notified only after the show has been committed; one whose view is
        // not up yet (needsReload unset) loads when the view is created.
        if (tab == TabType.BIBLE) (tabFragments[tab] as? BiblePlayerFragment)?.takeIf { it.needsReload }?.reloadIfNeeded()
        // Tip visibility depends on currentTab, so it is recomputed after every switch.
        updatePlayerTip()
    }

    // ── Player tip ───────────────────────────────────────────────────────────

    fun updatePlayerTip() {
        // Example: streaming on Today with the tip not dismissed shows the tip with the pause
        // icon. The same playback on the Bible tab, or while BiblePlayerActivity is in the
        // foreground, hides it.
        val streaming = KeepAwakeHelper.isActive()
        val onBiblePage = currentTab == TabType.BIBLE || BiblePlayerActivity.foreground
        // Either an active player or a non-empty history counts as content, which keeps
        // tipDismissed in force.
        val hasContent = KeepAwakeHelper.active || history.isNotEmpty()

        // Nothing playing and nothing queued: clear the dismissed flag
        if (!streaming && !hasContent) tipDismissed = false

        playerTipView.setVisible(!tipDismissed && !onBiblePage && streaming)

        playerTipView.playButton.setImageResource(
            if (streaming) R.drawable.ic_player_tip_pause else R.drawable.ic_player_tip_start
        )
    }

    fun layoutPlayerTip() {
        // bottomMargin = 86dp + bottom inset - tipBottomOffset. Example: density 2 with no inset
        // gives 172 - (-160) = 332px. If no insets are available yet, the inset counts as 0.
        val lp = (binding.playerTip as PlayerTipView).layoutParams as FrameLayout.LayoutParams
        // Tab bar height plus the bottom system bar inset (type mask 7)
        val tabBarHeight = dpToPx(86) + (RootInsets.get(binding.container as FrameLayout)
            ?.let { insets ->
                insets.impl.getInsets(7)?.bottom ?: 0
            } ?: 0)
        lp.bottomMargin = tabBarHeight - tipBottomOffset
        (binding.playerTip as PlayerTipView).layoutParams = lp
    }

    /**
     * Truncates toward zero. Example: 86dp at density 2.75 gives 236.5, stored as 236px.
     */
    fun dpToPx(dp: Int) = (dp * resources.displayMetrics.density).toInt()

    // ── Player state listeners ───────────────────────────────────────────────

    private var playerProgressListener: ProgressUpdateTask? = null
    private var playerAudioListener: StateListener? = null

    fun registerPlayerListeners() {
        // A new listener on each call, so the list entry is swapped on every resume.
        val listener = ProgressUpdateTask(1, this)
        playerProgressListener = listener
        // Replace any previously registered progress listener
        KeepAwakeHelper.progressUpdateListener?.let { old -> KeepAwakeHelper.progressListeners.remove(old) }
        KeepAwakeHelper.progressUpdateListener = listener
        val listeners = KeepAwakeHelper.progressListeners
        // Guards against adding the same listener twice to the shared list.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        val audioListener = StateListener(this, 1)
        playerAudioListener = audioListener
        // The audio slot holds one listener, and the most recent registration wins.
        KeepAwakeHelper.audioStateListener = audioListener
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun stopPlaybackForNonVip() {
            // Playback stops only when all four conditions hold. Example: a non-VIP user on book
            // 1, chapter 1 with progress above 0 and follow enabled gets follow turned off and
            // schedule(0). A VIP user, or any other chapter, leaves everything unchanged.
            val progress = totalProgress(history)
            // An unset preference reads as false, so users without the stored flag are treated as
            // non-VIP.
            val isVip = LoginUtils.prefs.getBoolean("is_vip", false)
            val isGenesisChapter1 = bookId == 1 && chapterId == 1
            if (!isVip && isGenesisChapter1 && progress > 0.0 && followEnabled) {
                followEnabled = false
                KeepAwakeHelper.schedule(0L)
            }
        }
    }
}
