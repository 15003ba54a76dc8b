package unnamed;

/** The continuation a TransformElement resumes with the transform's result. */
public interface TransformContinuation extends Binder3 {
}
