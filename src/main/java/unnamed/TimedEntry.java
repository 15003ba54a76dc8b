/*
 * Immutable entry of key, label, time, enabled flag and expiry; only dismissed changes, starting
 * false.
 */
package unnamed;

public final class TimedEntry {
	public final String key;
	public final String label;
	public final long timeMillis;
	public final boolean enabled;
	public final long expiresAt;
	public boolean dismissed;
	public TimedEntry(String key, String label, long timeMillis, boolean enabled, long expiresAt) {
		this.key = key;
		this.label = label;
		this.timeMillis = timeMillis;
		this.dismissed = false;
		this.enabled = enabled;
		this.expiresAt = expiresAt;
	}

	public TimedEntry(long timeMillis, String key, String label) {
	   // Short form: enabled is false and expiresAt is 0.
	   this(key, label, timeMillis, false, 0L);
	}
}
