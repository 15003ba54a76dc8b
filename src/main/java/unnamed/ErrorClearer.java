package unnamed;

/** Told when an error has been dealt with, so whatever shows it can be cleared. */
public interface ErrorClearer {
    void clearError(Exception error);
}
