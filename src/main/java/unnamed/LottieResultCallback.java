package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class LottieResultCallback implements ResultListener {
    public final int mode;
    public final WeakReference viewRef;

    public LottieResultCallback(LottieAnimationView lottieAnimationView, int i) {
        this.mode = i;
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
                if (lottieAnimationView != null) {
                    int i2 = lottieAnimationView.Il1;
                    if (i2 != 0) {
                        lottieAnimationView.setImageResource(i2);
                    }
                    ResultListener resultListener = lottieAnimationView.IlI;
                    if (resultListener == null) {
                        resultListener = LottieAnimationView.llIl;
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
