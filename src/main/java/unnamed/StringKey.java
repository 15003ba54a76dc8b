/*
 * Wraps a String as a key whose equals, hashCode and toString all delegate to it; a null value
 * makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class StringKey {
    public final String value;

    public StringKey(String string) {
        this.value = string;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof StringKey)) {
            return false;
        }
        return this.value.equals(((StringKey) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
