package unnamed;

/** Markers and boxing for job states. */
public final class JobStates {
    /** Completion is waiting for children; the final state is not known yet. */
    public static final Object UNDECIDED = new Object() {
        @Override
        public String toString() {
            return "COMPLETING_WAITING_CHILDREN";
        }
    };

    /** A job created lazily that has not started. */
    public static final Object NEW = new Object() {
        @Override
        public String toString() {
            return "NEW";
        }
    };

    private JobStates() {
    }

    /** Wraps a completed value so it is never mistaken for an active state. */
    public static final class Box {
        public final Object value;

        public Box(Object value) {
            this.value = value;
        }
    }

    public static Object unboxState(Object state) {
        return state instanceof Box ? ((Box) state).value : state;
    }
}
