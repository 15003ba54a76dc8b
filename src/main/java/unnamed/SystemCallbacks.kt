package unnamed

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import java.lang.ref.WeakReference

/**
 * Trims the image loader's strong memory cache when the system runs short of memory: all of it
 * once the app is in the background, half of it while memory runs low. Registered on context
 * once (BitmapFetchJob); shut down when the loader is gone.
 */
class SystemCallbacks(imageLoader: ImageLoaderImpl) : ComponentCallbacks2 {
    @JvmField val imageLoaderRef = WeakReference(imageLoader)
    @JvmField var context: Context? = null
    private var shutdown = false

    @Synchronized
    override fun onTrimMemory(level: Int) {
        val loader = imageLoaderRef.get() ?: return shutdown()
        val cache = (loader.memoryCacheLazy.value?.strongCache as? CacheWrapper)?.configCache ?: return
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            cache.trimToSize(-1)
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            cache.trimToSize(cache.maxSize() / 2)
        }
    }

    override fun onLowMemory() = onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    @Synchronized
    fun shutdown() {
        if (shutdown) return
        shutdown = true
        context?.unregisterComponentCallbacks(this)
    }
}
