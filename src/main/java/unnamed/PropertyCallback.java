package unnamed;

/**
 * Supplies a property value in place of the keyframes (Lottie LottieValueCallback). The default
 * answers the value it was made with; subclasses may compute one from the frame info.
 */
public class PropertyCallback {
    public final Object value;

    public PropertyCallback(Object value) {
        this.value = value;
    }

    public Object getValue(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearProgress, float interpolatedProgress, float overallProgress) {
        return value;
    }
}
