package unnamed

class RetryingEmitter(val channel: ChannelBuffer, val index: Int) : ValueCollector {
    override suspend fun emit(value: Any?) {
        // Tags each value with this producer's index so the receiver can tell senders apart.
        channel.send(IndexedValue<Any?>(index, value))
        // Let the other producers run before the next value is taken
        CoroutineYield.yieldTurn()
    }
}
