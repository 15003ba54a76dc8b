package unnamed;

/** The Lottie drawable that shape models build contents for. */
public class CompositionDrawable extends SceneDrawable {
}
