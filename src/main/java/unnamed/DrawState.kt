package unnamed

/** What is drawn and where: the source and its offset. */
interface DrawState {
    var source: DrawSource?
    var offsetX: Float
    var offsetY: Float
}
