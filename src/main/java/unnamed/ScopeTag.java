package unnamed;

/**
 * Marks the measurement scope a HostTask of variant 6 was posted for; the task keeps only its
 * host, so the tag carries nothing of its own.
 */
public final class ScopeTag {
}
