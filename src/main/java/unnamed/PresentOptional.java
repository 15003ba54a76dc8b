/*
 * Holds a value that is present, as a BaseOptional: isPresent always returns true, get returns the
 * held value, and equality and hash code follow that value.
 */
package unnamed;

public final class PresentOptional extends BaseOptional {
    public final Object value;

    /**
     * obj must be non-null, because equals and hashCode call methods on it.
     */
    public PresentOptional(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another PresentOptional whose value is equal.
        if (obj instanceof PresentOptional) {
            return this.value.equals(((PresentOptional) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }
}
