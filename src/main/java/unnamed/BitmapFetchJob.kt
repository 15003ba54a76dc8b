/*
 * Runs one image fetch through the fetcher and, when the memory cache policy allows, puts the
 * decoded bitmap into the strong memory cache under the job's key. invokeSuspend only forwards its
 * arguments, plus the constructor's options, request and listener, to fetcher.load. fetchAndCache
 * executes the fetch, binds the shared system callbacks to the loader's context, then caches and
 * builds a LoadSuccess.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable

class BitmapFetchJob(
    private val fetcher: Fetcher,
    private val options: Options,
    private val request: Any?,
    private val layerCount: LoadListener,
    private val fetchScope: CacheKey? = null,
) {
    suspend fun invokeSuspend(
        source: FetchedSource?,
        components: Components?,
        requestOptions: ImageRequestOptions?,
    ): Any? {
        return fetcher.load(
            source,
            components,
            options,
            request,
            requestOptions,
            layerCount,
        )
    }

    suspend fun fetchAndCache(
        requestOptions: ImageRequestOptions?,
        chain: InterceptorChain?,
    ): LoadSuccess {
        val drawableResult = fetcher.execute(options, request, requestOptions, layerCount)

        // Register the component callbacks once the loader is known, or shut them down
        // when the loader is gone.
        val callbacks = fetcher.systemCallbacks
        // Locking the shared callbacks object keeps concurrent jobs from registering with the
        // context twice; once context is set, later calls skip registration.
        synchronized(callbacks) {
            val loader = callbacks.imageLoaderRef.get()
            if (loader != null) {
                if (callbacks.context == null) {
                    val context = loader.context
                    callbacks.context = context
                    context.registerComponentCallbacks(callbacks)
                }
            } else {
                callbacks.shutdown()
            }
        }

        // The && short-circuits, so cacheBitmap is not called when the memory cache policy is
        // disabled.
        val cached = options.memoryCachePolicy.enabled && cacheBitmap(drawableResult)

        // fetchScope is reported as the memory cache key only when the bitmap was actually stored;
        // the placeholder flag is false when there is no chain.
        return LoadSuccess(
            drawableResult.drawable,
            options,
            drawableResult.dataSource,
            if (cached) fetchScope else null,
            drawableResult.diskCacheKey,
            drawableResult.isSampled,
            chain != null && chain.isPlaceholderCached,
        )
    }

    /** Stores the result's bitmap in the memory cache; returns whether it was stored. */
    private fun cacheBitmap(drawableResult: DrawableResult): Boolean {
        val memoryCache = (fetcher.memoryCacheService.imageLoader as ImageLoaderImpl)
            .memoryCacheLazy.value as MemoryCacheImpl?
        val key = fetchScope
        // Nothing is stored, and false is returned, without a memory cache, a key or a
        // BitmapDrawable.
        if (memoryCache == null || key == null) return false
        val bitmap = (drawableResult.drawable as? BitmapDrawable)?.bitmap ?: return false
        val extras = LinkedHashMap<String, Any>()
        extras["coil#is_sampled"] = drawableResult.isSampled
        val diskCacheKey = drawableResult.diskCacheKey
        if (diskCacheKey != null) {
            extras["coil#disk_cache_key"] = diskCacheKey
        }
        val keyExtras = WorkScheduler.toImmutableMap(key.extras)
        memoryCache.strongCache.set(
            CacheKey(key.key, keyExtras),
            bitmap,
            WorkScheduler.toImmutableMap(extras),
        )
        return true
    }
}
