package unnamed;

/** A key point of a motion path as listed for the path overlay. */
public class MotionState {
}
