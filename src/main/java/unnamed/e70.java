package unnamed;

/** A generated lite message as the obfuscated info factory sees it. */
public abstract class e70 extends AbstractMessage {
    public static e70 ll(Class messageType) {
        return (e70) defaultInstanceOf(messageType);
    }

    public final Object I(int method) {
        return dynamicMethod(method);
    }
}
