package unnamed

/**
 * What a timestamp is scaled by (media3 FlacStreamMetadata for sample numbers): timeBase units
 * per second, and lengthUs units in all.
 */
interface ScaleInfo {
    val timeBase: Long
    val lengthUs: Long
}
