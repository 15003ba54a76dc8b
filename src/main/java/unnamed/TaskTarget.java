package unnamed;

/** A measurement component a ConsumerTask runs on: the screen tracker or the screen handler. */
public interface TaskTarget {
}
