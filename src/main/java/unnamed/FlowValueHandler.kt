package unnamed

/** Applies each value a flow collects to a target. */
fun interface FlowValueHandler {
    suspend fun handle(target: HandlerTarget, value: FlowValue)
}
