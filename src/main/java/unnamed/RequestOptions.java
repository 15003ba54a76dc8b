/*
 * Holds the settings for one image request: the model to load, target and listener, bitmap config,
 * caching policies, drawables for placeholder, error and fallback, size, scale and decoding
 * options. Every field is final and is set once by the constructor. equals compares every field,
 * and hashCode folds every field into one base-31 sum.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

public final class RequestOptions
{
    /* options */
    public final Context context;
    /**
     * equals and hashCode call methods on model directly, so model must be non-null.
     */
    public final Object model;
    /**
     * target may be null. hashCode then adds 0; otherwise it hashes target.value rather than
     * target itself.
     */
    public final Target target;
    public final Listener listener;
    public final Bitmap.Config config;
    public final Transformation transformation;
    public final MemoryPolicy memoryPolicy;
    public final DecoderOptions decoderOptions;
    public final SizeSpec sizeSpec;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final CachePolicy networkPolicy;
    public final CachePolicy diskPolicy;
    public final CachePolicy fallbackPolicy;
    public final Constants3 placeholder;
    public final Constants3 error;
    public final Constants3 fallback;
    public final Constants3 overrideDrawable;
    /**
     * width and height may be null; hashCode counts a null as 0.
     */
    public final Integer width;
    public final Integer height;
    public final ScaleFilter scaleFilter;
    public final Transformations transformations;
    public final DecoderSettings decoderSettings;
    public final Precision precision;
    public final AnimationOptions animationOptions;
    public final StateHolder2 scope;

    public RequestOptions(Context context, Object model, Target target, Listener listener, Bitmap.Config config, Transformation transformation, MemoryPolicy memoryPolicy, DecoderOptions decoderOptions, SizeSpec sizeSpec, boolean allowHardware, boolean allowRgb565, CachePolicy networkPolicy, CachePolicy diskPolicy, CachePolicy fallbackPolicy, Constants3 placeholder, Constants3 error, Constants3 fallback, Constants3 overrideDrawable, StateHolder2 scope, Transformations transformations, Precision precision, DecoderSettings decoderSettings, Integer width, Integer height, ScaleFilter scaleFilter, AnimationOptions animationOptions)
    {
        super();
        this.context = context;
        this.model = model;
        this.target = target;
        this.listener = listener;
        this.config = config;
        this.transformation = transformation;
        this.memoryPolicy = memoryPolicy;
        this.decoderOptions = decoderOptions;
        this.sizeSpec = sizeSpec;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.networkPolicy = networkPolicy;
        this.diskPolicy = diskPolicy;
        this.fallbackPolicy = fallbackPolicy;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.overrideDrawable = overrideDrawable;
        this.scope = scope;
        this.transformations = transformations;
        this.precision = precision;
        this.decoderSettings = decoderSettings;
        this.width = width;
        this.height = height;
        this.scaleFilter = scaleFilter;
        this.animationOptions = animationOptions;
    }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RequestOptions) {
            RequestOptions options = (RequestOptions)other;
            if (Equality.areEqual(this.context, options.context) && this.model.equals(options.model) && Equality.areEqual(this.target, options.target) && Equality.areEqual(this.listener, options.listener) && this.config == options.config && this.transformation == options.transformation && EmptyLists.INSTANCE.equals(EmptyLists.INSTANCE) && Equality.areEqual(this.memoryPolicy, options.memoryPolicy) && Equality.areEqual(this.decoderOptions, options.decoderOptions) && this.sizeSpec.equals(options.sizeSpec) && this.allowHardware == options.allowHardware && this.allowRgb565 == options.allowRgb565 && this.networkPolicy == options.networkPolicy && this.diskPolicy == options.diskPolicy && this.fallbackPolicy == options.fallbackPolicy && Equality.areEqual(this.placeholder, options.placeholder) && Equality.areEqual(this.error, options.error) && Equality.areEqual(this.fallback, options.fallback) && Equality.areEqual(this.overrideDrawable, options.overrideDrawable) && Equality.areEqual(this.width, options.width) && Equality.areEqual(this.height, options.height) && Equality.areEqual(this.scope, options.scope) && this.transformations.equals(options.transformations) && this.precision == options.precision && this.decoderSettings.equals(options.decoderSettings) && this.scaleFilter.equals(options.scaleFilter) && Equality.areEqual(this.animationOptions, options.animationOptions)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // This is a base-31 polynomial over the fields in declaration order, so context must be
      // non-null.
      int result = this.context.hashCode() * 31;
      result = (this.model.hashCode() + result) * 31;
      Target target = this.target;
      result = (result + (target != null ? target.value.hashCode() : 0)) * 31;
      Listener listener = this.listener;
      // 29791 is 31 cubed, so the listener term is shifted three base-31 places rather than one,
      // as if two zero terms followed it.
      result = (result + (listener != null ? listener.hashCode() : 0)) * 29791;
      result = (this.config.hashCode() + result) * 961;
      // The + 1 inserts a constant term between transformation and memoryPolicy. decoderOptions
      // contributes through Arrays.hashCode of its values.
      result = ((this.transformation.hashCode() + result) * 29791 + 1) * 31;
      result = ((this.memoryPolicy.hashCode() + result) * 31 + Arrays.hashCode(this.decoderOptions.values)) * 31;
      // Four chained combine calls fold in the constant true, allowHardware, allowRgb565 and true
      // again, each with 31.
      result = StringUtils2.combine(StringUtils2.combine(StringUtils2.combine(StringUtils2.combine((this.sizeSpec.value.hashCode() + result) * 31, 31, true), 31, this.allowHardware), 31, this.allowRgb565), 31, true);
      result = (this.networkPolicy.hashCode() + result) * 31;
      result = (this.diskPolicy.hashCode() + result) * 31;
      result = (this.fallbackPolicy.hashCode() + result) * 31;
      // placeholder, error, fallback, overrideDrawable and scope are hashed without null checks,
      // so hashCode needs them non-null.
      result = (this.placeholder.hashCode() + result) * 31;
      result = (this.error.hashCode() + result) * 31;
      result = (this.fallback.hashCode() + result) * 31;
      result = (this.overrideDrawable.hashCode() + result) * 31;
      result = (this.scope.hashCode() + result) * 31;
      result = (this.transformations.hashCode() + result) * 31;
      result = (this.precision.hashCode() + result) * 31;
      result = (this.decoderSettings.value.hashCode() + result) * 961;
      Integer width = this.width;
      result = (result + (width != null ? width.hashCode() : 0)) * 961;
      Integer height = this.height;
      // 923521 is 31 to the fourth, which shifts height four places before scaleFilter is added.
      result = (result + (height != null ? height.hashCode() : 0)) * 923521;
      result = (this.scaleFilter.hashCode() + result) * 31;
      return this.animationOptions.hashCode() + result;
   }
}
