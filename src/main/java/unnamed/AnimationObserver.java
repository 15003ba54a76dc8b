package unnamed;

/** Told when a keyframe animation's value changed. */
public interface AnimationObserver {
    void onValueChanged();
}
