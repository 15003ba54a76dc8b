package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine

// Emits the sparse values first, then every set bit of the low and high words offset by the base.
class BitIterationFlow(private val owner: IntBitSet, private val completion: Continuation<Unit>) : suspend (BitCollector) -> Unit, Continuation<Unit> {
    @JvmField var scope: BitCollector? = null
    override val context get() = completion.context
    // The iterator's first hasNext starts the producer on its scope.
    override fun resumeWith(result: kotlin.Result<Unit>) = startCoroutine(scope!!, completion.also { result.getOrThrow() })

    override suspend fun invoke(collector: BitCollector) {
        owner.sparse?.forEach { collector.emit(it) }
        // Bit i emits offset+i, and highBits covers offset+64 to offset+127. For example, offset
        // 128 with highBits bit 0 set emits 192.
        if (owner.lowBits != 0L) for (i in 0 until 64) if (owner.lowBits and (1L shl i) != 0L) collector.emit(owner.offset + i)
        if (owner.highBits != 0L) for (i in 0 until 64) if (owner.highBits and (1L shl i) != 0L) collector.emit(owner.offset + (i + 64))
    }
}
