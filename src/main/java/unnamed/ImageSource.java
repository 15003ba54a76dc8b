package unnamed;

/** Supplies an image to a composable. */
public interface ImageSource {
}
