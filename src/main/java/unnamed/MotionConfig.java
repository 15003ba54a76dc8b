package unnamed;

import java.util.LinkedHashMap;

/** A widget's motion settings and its custom attributes by name. */
public final class MotionConfig {
    public final KeyFrame keyFrame = new KeyFrame();
    public final LinkedHashMap<String, CustomVariable> attributes = new LinkedHashMap<>();
}
