package unnamed

/** Takes the ints a bit set yields one by one; the iterator builder's scope yields each to its reader. */
interface BitCollector {
    suspend fun emit(value: Int)
}
