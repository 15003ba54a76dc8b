package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

/**
 * An animation with no keyframes whose value comes from its callback alone (Lottie
 * ValueCallbackKeyframeAnimation); without an answer it keeps the value it was made with.
 */
public class CallbackAnimation extends KeyframeAnimation {
    public final Object initialValue;

    public CallbackAnimation(Object callback, Object initialValue) {
        super(Collections.emptyList());
        this.valueCallback = callback;
        this.initialValue = initialValue;
    }

    @Override
    public Object getValue() {
        Object value = callbackValue(null, progress);
        return value != null ? value : initialValue;
    }

    @Override
    protected Object valueAt(Keyframe keyframe, float progress) {
        return initialValue;
    }
}
