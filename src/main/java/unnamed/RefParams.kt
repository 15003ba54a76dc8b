package unnamed

/** A mutable reference a composable body reads its current value from. */
class RefParams {
    @JvmField
    var value: Any? = null
}
