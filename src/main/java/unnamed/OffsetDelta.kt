package unnamed

/** A move by (dx, dy) that is added to a DrawState's offset. */
interface OffsetDelta {
    val dx: Float
    val dy: Float
}
