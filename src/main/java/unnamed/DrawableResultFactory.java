/*
 * Turns an already loaded value into an image result marked as loaded from memory, with kind
 * choosing how the value is read. Kind 0 treats it as a Bitmap and wraps it in a BitmapDrawable.
 * Kind 1 treats it as a ByteBuffer and copies its bytes into a buffer for decoding. Any other kind
 * treats it as a Drawable. The request options supply the resources and, for vector drawables, the
 * rasterizing settings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

public final class DrawableResultFactory implements ResultFactory {
    public final int kind;
    public final Object value;
    public final ImageRequestOptions options;

    public DrawableResultFactory(Object value, ImageRequestOptions options, int kind) {
        this.kind = kind;
        this.value = value;
        this.options = options;
    }

    @Override
    public final Object create(Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) this.value;
                Context context = this.options.context;
                return new DrawableResult(new BitmapDrawable(context.getResources(), bitmap), false, LoadedFrom.MEMORY);
            }
            case 1: {
                ByteBuffer byteBuffer = (ByteBuffer) this.value;
                OutputBuffer outputBuffer;
                try {
                    outputBuffer = new OutputBuffer();
                    outputBuffer.write(byteBuffer);
                } finally {
                    // Rewinds the ByteBuffer to position 0 even if the copy throws, so later
                    // readers of the same buffer start from the beginning.
                    byteBuffer.position(0);
                }
                Context context = this.options.context;
                return new DecodedResult(new DecoderSource(outputBuffer, null), null, LoadedFrom.MEMORY);
            }
            default: {
                Drawable drawable = (Drawable) this.value;
                Bitmap.Config config = ImageUtils.DEFAULT_BITMAP_CONFIG;
                // Vector drawables are rasterized with the request's config, transformation,
                // source and hardware flag. The second DrawableResult argument is true only in
                // that case.
                boolean isVector = drawable instanceof VectorDrawable || drawable instanceof androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
                if (isVector) {
                    Bitmap bitmap = GeneralUtils.toBitmap(drawable, this.options.config, this.options.transformation, this.options.source, this.options.allowHardware);
                    drawable = new BitmapDrawable(this.options.context.getResources(), bitmap);
                }
                return new DrawableResult(drawable, isVector, LoadedFrom.MEMORY);
            }
        }
    }
}
