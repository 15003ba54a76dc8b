/*
 * Holds, in final fields, the settings of one image request: context, bitmap config and color
 * space, size and scale, hardware, RGB565 and upscaling flags, disk cache key, resize, rotation
 * and decode specs, and memory, disk and network cache modes. Equality and hashing both cover all
 * fifteen fields, so two requests built with matching settings compare equal and can serve as the
 * same map key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.util.Arrays;

public final class ImageRequestOptions {

    public final Context context;
    public final Bitmap.Config config;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final boolean allowUpscaling;
    public final String diskCacheKey;
    public final CacheMode diskPolicy;
    public final DecodeSpec decodeOptions;
    public final ResizeSpec resizeOptions;
    public final CacheMode memoryPolicy;
    public final ColorSpace colorSpace;
    public final CacheMode networkPolicy;
    public final ScaleMode source;
    public final TargetSize transformation;
    public final RotationSpec rotationOptions;

    /**
     * The three unnamed booleans are stored in order as allowHardware, allowRgb565 and
     * allowUpscaling, so callers must pass them in that order.
     */
    public ImageRequestOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, TargetSize transformation, ScaleMode source, boolean z, boolean z2, boolean z3, String diskCacheKey, ResizeSpec resizeOptions, RotationSpec rotationOptions, DecodeSpec decodeOptions, CacheMode memoryPolicy, CacheMode diskPolicy, CacheMode networkPolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.transformation = transformation;
        this.source = source;
        this.allowHardware = z;
        this.allowRgb565 = z2;
        this.allowUpscaling = z3;
        this.diskCacheKey = diskCacheKey;
        this.resizeOptions = resizeOptions;
        this.rotationOptions = rotationOptions;
        this.decodeOptions = decodeOptions;
        this.memoryPolicy = memoryPolicy;
        this.diskPolicy = diskPolicy;
        this.networkPolicy = networkPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageRequestOptions) {
                ImageRequestOptions imageRequestOptions = (ImageRequestOptions) obj;
                // config, source and the three cache modes are compared by identity, the three
                // flags by value, and the remaining object fields through ej0.Il; a mismatch in
                // any one field makes the objects unequal.
                if (!ej0.Il(this.context, imageRequestOptions.context) || this.config != imageRequestOptions.config || !ej0.Il(this.colorSpace, imageRequestOptions.colorSpace) || !ej0.Il(this.transformation, imageRequestOptions.transformation) || this.source != imageRequestOptions.source || this.allowHardware != imageRequestOptions.allowHardware || this.allowRgb565 != imageRequestOptions.allowRgb565 || this.allowUpscaling != imageRequestOptions.allowUpscaling || !ej0.Il(this.diskCacheKey, imageRequestOptions.diskCacheKey) || !ej0.Il(this.resizeOptions, imageRequestOptions.resizeOptions) || !ej0.Il(this.rotationOptions, imageRequestOptions.rotationOptions) || !ej0.Il(this.decodeOptions, imageRequestOptions.decodeOptions) || this.memoryPolicy != imageRequestOptions.memoryPolicy || this.diskPolicy != imageRequestOptions.diskPolicy || this.networkPolicy != imageRequestOptions.networkPolicy) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields with the usual multiply-by-31 scheme in a fixed order; colorSpace and
        // diskCacheKey may be null and contribute 0, while every other object field is
        // dereferenced directly and so must be non-null or this throws NullPointerException.
        int hashCode = (this.config.hashCode() + (this.context.hashCode() * 31)) * 31;
        ColorSpace colorSpace = this.colorSpace;
        int flagsHash = StringFormat.hashWith(StringFormat.hashWith(StringFormat.hashWith((this.source.hashCode() + ((this.transformation.hashCode() + ((hashCode + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31)) * 31)) * 31, 31, this.allowHardware), 31, this.allowRgb565), 31, this.allowUpscaling);
        String str = this.diskCacheKey;
        // The resize, rotation and decode specs are hashed by their contents (the values array and
        // the entries) rather than by the spec objects themselves.
        return this.networkPolicy.hashCode() + ((this.diskPolicy.hashCode() + ((this.memoryPolicy.hashCode() + ((this.decodeOptions.entries.hashCode() + ((this.rotationOptions.entries.hashCode() + ((Arrays.hashCode(this.resizeOptions.values) + ((flagsHash + (str != null ? str.hashCode() : 0)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }
}
