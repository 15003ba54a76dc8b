package unnamed

/** A stream of samples a renderer reads from (media3 SampleStream). */
interface SampleSource {
    /** Whether data can be read now. */
    val isSupported: Boolean

    fun maybeThrowError()

    /** Reads into the buffer; returns the read result (-4 buffer read, -5 format read, -3 nothing). */
    fun readData(cache: CacheWrapper, buffer: DecoderInput, formatRequired: Int): Int

    fun skipData(positionUs: Long): Int
}
