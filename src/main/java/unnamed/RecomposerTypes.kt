package unnamed

/** The compose runtime's Recomposer.State, under a name that the Recomposer copy (Recomposer.kt) can use beside its own class. */
typealias RecomposerState = androidx.compose.runtime.Recomposer.State

/** The value of a composition's pendingModifications when nothing is pending. */
object NoPendingModifications
