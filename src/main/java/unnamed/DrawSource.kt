package unnamed

/** Something a DrawState draws. */
interface DrawSource
