package unnamed;

import java.lang.reflect.Constructor;

/**
 * Outlined throws (R8-merged), and instances picked by kind: a host-engine callback (kind 25,
 * slice 15) and, through lI, the constructor supplier of an optional extension extractor
 * (TypedDelegate kind 3).
 */
public final class ap {
    public final int kind;

    public ap(int kind) {
        this.kind = kind;
    }

    /**
     * The extension extractor's constructor; ClassNotFoundException when the extension is not in
     * the app. No caller makes a supplier yet, so every kind still throws IllegalStateException.
     */
    public Constructor lI() throws ClassNotFoundException {
        throw new IllegalStateException("ap kind " + kind + " supplies no extractor constructor yet");
    }

    public static void III(String message) {
        throw new IllegalStateException(message);
    }

    public static void Il1(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void Ill(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void II() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
