package unnamed;

/** WorkManager's clock. */
public interface TimeSource extends androidx.work.Clock {
}
