package unnamed;

/** Handle that links a job to its parent job. */
public interface InterruptedHandler {
    JobContext getParent();
}
