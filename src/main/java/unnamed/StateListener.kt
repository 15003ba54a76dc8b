package unnamed

import com.belnotia.audio.controller.MainTabActivity

/**
 * The main screen's callbacks, by kind. 0: the home-redirect check, true while this main screen
 * is up (a link waiting for home is then done). 1: the player's audio state changed, so the player
 * tip is brought up to date.
 */
class StateListener(private val activity: MainTabActivity, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0 -> !activity.isFinishing && !activity.isDestroyed
        1 -> {
            activity.updatePlayerTip()
            true
        }
        else -> throw IllegalStateException("StateListener kind $kind has no caller yet")
    }
}
