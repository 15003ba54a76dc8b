/*
 * Builds image caches when invoked. A nonzero type returns the disk store shared by the whole
 * process, which is created once under the factory lock and reused afterward. Type 0 builds a new
 * memory cache and returns it paired with the state holder it shares. The disk size comes from the
 * total size of the cache volume, and the memory size comes from the app's memory class.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import java.io.File;

public final class CacheSupplier implements Listener {
    /**
     * Selects what invoke builds: 0 means a memory cache, and any other value means the shared
     * disk store.
     */
    public final int type;
    public final Binder2 args;

    public CacheSupplier(Binder2 args, int type) {
        this.type = type;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Binder2 args = this.args;
        int i3 = 0;
        if (i != 0) {
            // Shared disk cache, created once under the factory lock: 2% of the storage, kept between 10 MiB and 250 MiB.
            MultiTypeFactory lock = MultiTypeFactory.instance;
            Context context = args.context;
            DiskStore diskStore;
            synchronized (lock) {
                diskStore = MultiTypeFactory.diskStore;
                if (diskStore == null) {
                    FileAccess fileAccess = FileAccessProvider.system;
                    TaskDispatcher taskDispatcher = TaskDispatchers.defaultDispatcher;
                    CleanupDispatcher cleanupDispatcher = CleanupDispatcher.shared;
                    Bitmap.Config defaultBitmapConfig = ImageUtils.DEFAULT_BITMAP_CONFIG;
                    File cacheDir = context.getCacheDir();
                    if (cacheDir == null) {
                        throw new IllegalStateException("cacheDir == null");
                    }
                    // The cache directory is created before it is resolved, so StatFs below can
                    // measure a volume that exists.
                    cacheDir.mkdirs();
                    File file = CacheDirs.resolve(cacheDir);
                    String separator = StoragePath.separator;
                    StoragePath directory = PathFactory.fromFile(file);
                    // The 10 MiB fallback stays if creating the directory or reading StatFs
                    // throws. For example, 64 GiB of storage gives about 1.3 GiB, which is clamped
                    // down to 250 MiB, while 200 MiB gives 4 MiB, which is raised to 10 MiB.
                    long maxSize = 10485760L;
                    try {
                        File directoryFile = directory.toFile();
                        directoryFile.mkdir();
                        String absolutePath = directoryFile.getAbsolutePath();
                        StatFs statFs = new StatFs(absolutePath);
                        maxSize = MathUtils.clamp((long) (0.02 * statFs.getBlockCountLong() * statFs.getBlockSizeLong()),
                                10485760L, 262144000L);
                    } catch (Exception unused) {
                    }
                    diskStore = MultiTypeFactory.diskStore = new DiskStore(maxSize, cleanupDispatcher, fileAccess, directory);
                }
            }
            // Later calls return this same store, whatever context they pass.
            return diskStore;
        }
        // Memory cache sized as a fraction of the app's memory class.
        Context context = args.context;
        Bitmap.Config defaultBitmapConfig = ImageUtils.DEFAULT_BITMAP_CONFIG;
        double d = 0.2;
        try {
            // Low-RAM devices get 15% instead of 20%, and 20% stays if the service lookup throws.
            if (((ActivityManager) ContextUtils.getSystemService(context, ActivityManager.class)).isLowRamDevice()) {
                d = 0.15;
            }
        } catch (Exception unused) {
        }
        StateHolder stateHolder = new StateHolder(7, false);
        if (d > 0.0d) {
            Bitmap.Config defaultBitmapConfig2 = ImageUtils.DEFAULT_BITMAP_CONFIG;
            // 256 MB is used when the memory class can't be read. Flag 1048576 is the
            // application's largeHeap flag, which switches to the large memory class.
            int i2 = 256;
            try {
                ActivityManager activityManager = (ActivityManager) ContextUtils.getSystemService(context, ActivityManager.class);
                i2 = (context.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
            } catch (Exception unused2) {
            }
            // The memory class is in megabytes, so 0.2 × 256 × 1024 × 1024 gives 53687091 bytes.
            i3 = (int) (d * i2 * 1024.0d * 1024.0d);
        }
        // A positive byte budget gets a wrapper with a size-bounded ConfigCache that refers back
        // to it. A zero budget falls back to a FifoCache built with 16.
        ResourceOwner fifoCache = i3 > 0 ? new CacheWrapper() : new FifoCache(16, stateHolder);
        if (fifoCache instanceof CacheWrapper) {
            CacheWrapper cacheWrapper = (CacheWrapper) fifoCache;
            // The wrapper and the returned pair hold the same state holder.
            cacheWrapper.stateHolder = stateHolder;
            cacheWrapper.configCache = new ConfigCache(i3, cacheWrapper);
        }
        return new ResourcePair(fifoCache, stateHolder);
    }
}
