package unnamed

/** Decoder lookups by MIME type (media3 MediaCodecUtil). */
object KeyLookup {
    /** The other MIME type whose decoders also play the format: E-AC-3 JOC plays on E-AC-3 decoders. */
    @JvmStatic
    fun alternateKeyOf(format: LoaderArgs): String? =
        if (format.sampleMimeType == "audio/eac3-joc") "audio/eac3" else null
}
