package unnamed;

/** What a TransformElement (a frame clock) runs once per frame, given the frame time. */
public interface TransformInput {
}
