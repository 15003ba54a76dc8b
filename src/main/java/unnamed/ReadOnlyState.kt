package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (kotlinx ReadonlyStateFlow): reads go to the wrapped flow. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class ReadOnlyState(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
