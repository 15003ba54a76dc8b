package unnamed

import androidx.coordinatorlayout.widget.CoordinatorLayout

/** A CoordinatorLayout child's layout params, read for their behavior. */
typealias BehaviorLayoutParams = CoordinatorLayout.LayoutParams
