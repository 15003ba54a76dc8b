package unnamed

/** One widget size in dp, packed by SizePacker (Compose's DpSize). */
data class OptionsBundle(val packed: Long) {
    val width: Float get() = SizePacker.width(packed)
    val height: Float get() = SizePacker.height(packed)

    override fun toString(): String =
        "${DpFormatter.formatDp(width)} x ${DpFormatter.formatDp(height)}"
}
