/*
 * setProgress stores the progress both here and in the Track, then notifies every listener and
 * observer. getValue asks the Track for the keyframe that covers that progress, turns it into a
 * fraction within that keyframe and runs it through the keyframe's interpolator. It then takes a
 * PropertyCallback's answer if there is one, else the subclass's valueAt.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A value animated over keyframes (Lottie BaseKeyframeAnimation): the layer sets the progress,
 * listeners hear of changes, and a value callback, when set, replaces the keyframe value.
 */
public abstract class KeyframeAnimationBase {
    public final Track keyframes;
    /** A PropertyCallback, or a callback kept for callers that read their own (e.g. TypedDelegate). */
    public Object valueCallback;
    private final ArrayList<UpdateListener> updateListeners = new ArrayList<>();
    private final ArrayList<AnimationObserver> observers = new ArrayList<>();
    protected float progress;

    protected KeyframeAnimationBase(List keyframes) {
        // A null list becomes empty, so current() finds no keyframe and getValue returns null
        // unless a PropertyCallback supplies a value.
        this.keyframes = new Track(keyframes == null ? Collections.emptyList() : keyframes);
    }

    public void addUpdateListener(UpdateListener listener) {
        updateListeners.add(listener);
    }

    public void addObserver(AnimationObserver observer) {
        observers.add(observer);
    }

    /**
     * Notifies even when the same callback is set again, so dependents read the value again.
     */
    public void setValueCallback(Object callback) {
        this.valueCallback = callback;
        notifyListeners();
    }

    public void setProgress(float progress) {
        // An unchanged progress notifies no one; progress starts at 0, so setProgress(0f) on a new
        // animation notifies nothing.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        // Track keeps its own copy because current() reads it, so the two must change together.
        keyframes.progress = progress;
        notifyListeners();
    }

    public float getProgress() {
        return progress;
    }

    /** Progress inside the current keyframe, before its interpolator. */
    public float linearProgress() {
        Keyframe keyframe = keyframes.current();
        if (keyframe == null || keyframe.isStatic()) {
            return 0f;
        }
        float start = keyframe.getStartProgress();
        float end = keyframe.getEndProgress();
        // A keyframe spanning 0.2 to 0.6 gives 0.75 at progress 0.5. At 0.1, where current() falls
        // back to the first keyframe, it gives -0.25. Equal bounds return 0 instead of dividing by
        // zero.
        return end == start ? 0f : (progress - start) / (end - start);
    }

    /** Progress inside the current keyframe, through its interpolator. */
    public float interpolatedProgress() {
        Keyframe keyframe = keyframes.current();
        float linear = linearProgress();
        if (keyframe == null || keyframe.interpolator == null) {
            return linear;
        }
        return keyframe.interpolator.getInterpolation(linear);
    }

    public Object getValue() {
        Keyframe keyframe = keyframes.current();
        float interpolated = interpolatedProgress();
        Object value = callbackValue(keyframe, interpolated);
        // A non-null callback answer wins; when there is no keyframe, the callback's answer, even
        // null, is final.
        if (value != null || keyframe == null) {
            return value;
        }
        return valueAt(keyframe, interpolated);
    }

    /** The value callback's answer for this keyframe, or null without a PropertyCallback. */
    protected Object callbackValue(Keyframe keyframe, float interpolated) {
        // Only a PropertyCallback is consulted; any other stored callback leaves the keyframe
        // value in place.
        if (!(valueCallback instanceof PropertyCallback)) {
            return null;
        }
        if (keyframe == null) {
            return ((PropertyCallback) valueCallback).getValue(0f, 0f, null, null, progress, progress, progress);
        }
        // Without an end frame, the callback gets a span that starts and ends at the start frame.
        float endFrame = keyframe.endFrame == null ? keyframe.startFrame : keyframe.endFrame;
        return ((PropertyCallback) valueCallback).getValue(keyframe.startFrame, endFrame,
                keyframe.startValue, keyframe.endValue, linearProgress(), interpolated, progress);
    }

    protected abstract Object valueAt(Keyframe keyframe, float progress);

    public void notifyListeners() {
        // The loops read the size again on each pass, so a listener added during notification is
        // called in the same pass; all update listeners run before any observer.
        for (int i = 0; i < updateListeners.size(); i++) {
            updateListeners.get(i).onUpdate();
        }
        for (int i = 0; i < observers.size(); i++) {
            observers.get(i).onValueChanged();
        }
    }

    /** The keyframes and the one that holds the current progress. */
    public static final class Track {
        public final List<Keyframe> list;
        float progress;

        Track(List<Keyframe> list) {
            this.list = list;
        }

        public Keyframe current() {
            if (list.isEmpty()) {
                return null;
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).containsProgress(progress)) {
                    return list.get(i);
                }
            }
            // When no keyframe contains the progress, a progress before the first start maps to
            // the first keyframe; any other miss, past the end or in a gap, maps to the last.
            return progress < list.get(0).getStartProgress() ? list.get(0) : list.get(list.size() - 1);
        }

        public Keyframe getCurrentKeyframe() {
            return current();
        }
    }
}
