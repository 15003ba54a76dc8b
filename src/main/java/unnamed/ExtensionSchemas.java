package unnamed;

/** The extension schema of the lite runtime. */
public final class ExtensionSchemas {
    public static final ExtensionSchema LITE = new ExtensionSchema();
}
