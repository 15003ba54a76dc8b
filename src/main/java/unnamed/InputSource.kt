package unnamed

/** Coil's decode pieces under the names SemaphoreRunner uses: the image source, its options and the result. */
typealias InputSource = DecodeSource
typealias LoadOptions = DecodeOptions
typealias LoadResult = DecodeResult
