/*
 * Weakly holds a LottieAnimationView and applies a load result to it while the view is still
 * alive. Mode 0 treats the result as a Throwable: it shows the view's fallback resource and
 * notifies its failure listener. Any other mode sets the result as the view's composition. The
 * view's private fields are read by name through LibraryInternals.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

import java.lang.ref.WeakReference;

public final class LottieResultCallback implements ResultListener {
    public final int mode;
    public final WeakReference viewRef;

    public LottieResultCallback(LottieAnimationView lottieAnimationView, int i) {
        this.mode = i;
        // Both branches store the same weak reference, so only the mode decides what onResult
        // does.
        switch (i) {
            case 1:
                this.viewRef = new WeakReference(lottieAnimationView);
                break;
            default:
                this.viewRef = new WeakReference(lottieAnimationView);
                break;
        }
    }

    @Override // unnamed.ResultListener
    public final void onResult(Object obj) {
        int i = this.mode;
        WeakReference weakReference = this.viewRef;
        switch (i) {
            case 0:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) weakReference.get();
                // If the view has been collected there is nothing to update, and the result is
                // dropped silently.
                if (lottieAnimationView != null) {
                    int i2 = (Integer) LibraryInternals.get(lottieAnimationView, "fallbackResource");
                    // A value of 0 means no fallback resource is set, so the current image is
                    // kept.
                    if (i2 != 0) {
                        lottieAnimationView.setImageResource(i2);
                    }
                    LottieListener resultListener = (LottieListener) LibraryInternals.get(lottieAnimationView, "failureListener");
                    // When the view has no listener of its own, the class-wide
                    // DEFAULT_FAILURE_LISTENER receives the error.
                    if (resultListener == null) {
                        resultListener = (LottieListener) LibraryInternals.get(LottieAnimationView.class, "DEFAULT_FAILURE_LISTENER");
                    }
                    resultListener.onResult((Throwable) obj);
                    return;
                }
                return;
            default:
                LottieComposition lottieComposition = (LottieComposition) obj;
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) weakReference.get();
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.setComposition(lottieComposition);
                    return;
                }
                return;
        }
    }
}
