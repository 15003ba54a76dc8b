package unnamed;

/** The full-runtime extension registry class, or null when only the lite runtime is present. */
public final class yx {
    public static final Class l = find();

    private static Class find() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
