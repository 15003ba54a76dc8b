package unnamed

/** Reads closed captions carried in SEI messages (media3 SeiReader): one output per caption track. */
interface SampleReader {
    val outputs: Array<TrackOutput>
}
