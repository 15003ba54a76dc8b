package unnamed;

/** Registry of extensions given to parsers; the empty registry knows none. */
public final class ExtensionLookup {
    private static final ExtensionLookup EMPTY = new ExtensionLookup();

    public static ExtensionLookup getInstance() {
        return EMPTY;
    }
}
