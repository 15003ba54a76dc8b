package unnamed

import androidx.glance.action.ActionParameters

/** The key of one action parameter (Glance's ActionParameters.Key). */
typealias ActionParameterKey = ActionParameters.Key<Any>
