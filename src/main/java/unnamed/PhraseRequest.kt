package unnamed

/** A value tagged with the index of the producer that sent it. */
typealias PhraseRequest = IndexedValue<Any?>
