/*
 * Base class whose two capability checks return false unless a subclass overrides them.
 */
package unnamed;

public abstract class ParseCapabilities {
    public boolean canHandle(int[] iArr) {
        return false;
    }

    public boolean isSupported() {
        return false;
    }
}
