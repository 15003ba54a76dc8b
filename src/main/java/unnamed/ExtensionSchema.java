package unnamed;

/** Extension handling for a schema; this runtime has no extendable messages. */
public final class ExtensionSchema implements dy {
    public final boolean hasExtensions(Object message) {
        return false;
    }
}
