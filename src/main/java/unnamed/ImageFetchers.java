/*
 * Lazily creates one shared ImageFetcher from the application context and returns that same
 * instance on every call.
 */
package unnamed;

import android.content.Context;

/** The app's one image loader. */
public final class ImageFetchers {
    private static ImageFetcher instance;

    private ImageFetchers() {
    }

    /**
     * Synchronized so that two threads calling this first cannot each build a fetcher.
     */
    public static synchronized ImageFetcher of(Context context) {
        if (instance == null) {
            instance = new ImageFetcher(context.getApplicationContext());
        }
        return instance;
    }
}
