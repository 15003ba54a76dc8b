package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * The image engine step BitmapFetchJob runs: reads a request's data (a File, or a content, file or
 * android.resource Uri) and decodes it as BackgroundTask kind 3 does, with the request's options.
 */
class Fetcher(imageLoader: ImageLoaderImpl) {
    @JvmField val systemCallbacks = SystemCallbacks(imageLoader)
    @JvmField val memoryCacheService = MemoryCacheService(imageLoader)

    suspend fun execute(options: Options, request: Any?, requestOptions: ImageRequestOptions?, listener: LoadListener): DrawableResult {
        val context = requireNotNull(requestOptions).context
        val bytes = withContext(Dispatchers.IO) {
            when (request) {
                is File -> request.readBytes()
                is Uri -> context.contentResolver.openInputStream(request)?.use { it.readBytes() }
                    ?: throw IOException("cannot open $request")
                else -> throw IOException("unsupported image data $request")
            }
        }
        val source = DecoderSource(OutputBuffer().write(bytes, 0, bytes.size), null)
        return load(source, null, options, request, requestOptions, listener) as DrawableResult
    }

    /** A ready drawable as it is; an image's bytes decoded with requestOptions' config, size and scale. */
    suspend fun load(
        source: FetchedSource?,
        components: Components?,
        options: Options,
        request: Any?,
        requestOptions: ImageRequestOptions?,
        listener: LoadListener,
    ): Any? = when (source) {
        is DrawableResult -> source
        is DecodeSource -> {
            val o = requireNotNull(requestOptions)
            // ImageRequestOptions' three flags are, in order, the decode's allowInexactSize,
            // allowRgb565 and premultipliedAlpha.
            val decodeOptions = DecodeOptions(o.context, o.config, o.colorSpace, o.transformation, o.source,
                o.allowHardware, o.allowRgb565, o.allowUpscaling)
            val result = withContext(Dispatchers.IO) {
                BackgroundTask(3, BitmapDecoder(source, decodeOptions)).invoke() as DecodeResult
            }
            DrawableResult(result.drawable, result.isSampled, LoadedFrom.DISK, o.diskCacheKey)
        }
        else -> throw IllegalStateException("nothing to decode in $source")
    }
}

/** Where the engine finds the loader whose memory cache results are written to. */
class MemoryCacheService(@JvmField val imageLoader: Any)
