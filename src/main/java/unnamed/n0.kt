package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The transform of a latest-value flow operator: emits into the collector what it makes of one value. */
typealias n0 = suspend FlowCollector<Any?>.(Any?) -> Unit
