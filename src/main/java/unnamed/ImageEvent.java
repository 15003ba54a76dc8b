package unnamed;

import android.graphics.drawable.Drawable;

/** What an {@link ImageListener} is told: the request, and the image or the error. */
public final class ImageEvent {
    public final ImageRequestBuilder.Request request;
    public final Drawable drawable;
    public final Throwable throwable;

    public ImageEvent(ImageRequestBuilder.Request request, Drawable drawable, Throwable throwable) {
        this.request = request;
        this.drawable = drawable;
        this.throwable = throwable;
    }
}
