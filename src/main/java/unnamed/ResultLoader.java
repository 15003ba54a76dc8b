package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

/** Loads a composition from a raw resource, cached under cacheKey. */
public final class ResultLoader {
    private ResultLoader() {
    }

    /**
     * request is the caller's binding (CalendarSheetBinding, not in the build yet); the load
     * needs only the context, the key and the resource.
     */
    public static CompositionResult load(String cacheKey, Context context, Object request, int rawRes) {
        return new CompositionResult(LottieCompositionFactory.fromRawResSync(context, rawRes, cacheKey));
    }
}
