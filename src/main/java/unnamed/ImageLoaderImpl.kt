package unnamed

import android.content.Context

/** The image loader as its engine (Fetcher) sees it: its context and its memory cache, made when first used. */
class ImageLoaderImpl(@JvmField val context: Context, @JvmField val memoryCacheLazy: Lazy<MemoryCacheImpl?>)

/** The image memory cache: a strong cache in front of the weak one, as CacheSupplier makes it. */
typealias MemoryCacheImpl = ResourcePair

val ResourcePair.strongCache: ResourceOwner
    get() = first
