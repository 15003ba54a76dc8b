package unnamed;

/** An image source of a widget (Glance's ImageProvider). */
public interface OverlayState extends androidx.glance.ImageProvider {
}
