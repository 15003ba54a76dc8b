package unnamed;

/** Marks a view that draws decoded video buffers itself instead of a Surface. */
public interface VideoSurface {
}
