package unnamed;

/** Motion settings of a widget: easing curve name, relative-to index, draw mode and path rotation. */
public final class KeyFrame {
    public String curve;
    public int index = -1;
    public int mode;
    public float pathRotate = Float.NaN;
}
