package unnamed

// Emits the sparse values first, then every set bit of the low and high words offset by the base.
class BitIterationFlow(private val owner: IntBitSet) : suspend (BitCollector) -> Unit {
    override suspend fun invoke(collector: BitCollector) {
        owner.sparse?.forEach { collector.emit(it) }
        // Bit i emits offset+i, and highBits covers offset+64 to offset+127. For example, offset
        // 128 with highBits bit 0 set emits 192.
        if (owner.lowBits != 0L) for (i in 0 until 64) if (owner.lowBits and (1L shl i) != 0L) collector.emit(owner.offset + i)
        if (owner.highBits != 0L) for (i in 0 until 64) if (owner.highBits and (1L shl i) != 0L) collector.emit(owner.offset + (i + 64))
    }
}
