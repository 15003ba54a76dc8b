package unnamed

/** A flow collector of untyped values. */
fun interface ValueCollector : FlowCollector<Any?>
