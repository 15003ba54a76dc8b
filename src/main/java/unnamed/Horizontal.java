/*
 * Immutable wrapper around an int, compared and hashed by that int alone, with a readable
 * toString.
 */
package unnamed;

public final class Horizontal {

	public final int value;

	public Horizontal(int value) {
		this.value = value;
	}

	@Override
	public final String toString() {
		return describe(value);
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(value);
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof Horizontal) {
			return value == ((Horizontal) other).value;
		}
		return false;
	}

	public static String describe(int value) {
		return "Horizontal(value=" + value + ")";
	}

	/**
	 * Creates a new instance on every call, so equal values are not shared and must be compared
	 * with equals.
	 */
	public static final Horizontal of(int value) {
		return new Horizontal(value);
	}
}
