package unnamed

import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ToggleableStateKey

/** Parameter keys of toggleable widgets. */
object ToggleableKeys {
    /** The checked state a compound button reports (extra android.widget.extra.CHECKED). */
    @JvmField
    val checkedStateKey: ActionParameters.Key<Boolean> = ToggleableStateKey
}
