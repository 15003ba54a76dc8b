package unnamed

/** Content alignments of a box, as the Kotlin widget code names them. */
object Alignments {
    @JvmField
    val center: Alignment = Alignment.CENTER
}
