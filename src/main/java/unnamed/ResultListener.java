package unnamed;

import com.airbnb.lottie.LottieListener;

/** Receives a Lottie task's result: a composition, or the failure's Throwable. */
public interface ResultListener extends LottieListener<Object> {
}
