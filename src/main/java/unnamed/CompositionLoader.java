package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

/** Parses compositions from streams (LottieCompositionFactory, synchronous). */
public final class CompositionLoader {
    private CompositionLoader() {
    }

    /** A .lottie/zip archive; cacheKey, when given, keys the composition cache. */
    public static CompositionResult fromZip(Context context, ZipInputStream input, String cacheKey) {
        return new CompositionResult(LottieCompositionFactory.fromZipStreamSync(context, input, cacheKey));
    }

    /** A JSON stream; closed when read. */
    public static CompositionResult fromJson(InputStream input, String cacheKey) {
        return new CompositionResult(LottieCompositionFactory.fromJsonInputStreamSync(input, cacheKey));
    }
}
