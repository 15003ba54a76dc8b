package unnamed;

import com.airbnb.lottie.LottieResult;

/** A composition load's outcome: the composition, or the exception (Lottie LottieResult). */
public class CompositionResult {
    public final Object value;
    public final Throwable exception;

    public CompositionResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }

    public CompositionResult(LottieResult<?> result) {
        this(result.getValue(), result.getException());
    }
}
