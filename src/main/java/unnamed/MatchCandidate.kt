package unnamed

/**
 * A decoder offered for a format (media3 MediaCodecInfo): key is the MIME type it decodes, and
 * the checks tell whether it can decode the format.
 */
interface MatchCandidate {
    val key: String?

    /** Whether the decoder's profile and level fit the format; checkPerformance also weighs size and rate. */
    fun matches(format: LoaderArgs, checkPerformance: Boolean): Boolean

    /** Whether the decoder takes the format's compressed audio bit depth. */
    fun isValid(format: LoaderArgs): Boolean
}
