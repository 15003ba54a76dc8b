/*
 * Immutable holder for a single enabled flag set at construction.
 */
package unnamed;

public final class Toggle {

    public final boolean enabled;

    public Toggle(final boolean enabled) {
        this.enabled = enabled;
    }
}
