package unnamed;

/** Reader access for the map adapter, which reads an object's member name as a map key. */
public final class JsonReaderInternalAccess {
    public static final JsonReaderInternalAccess INSTANCE = new JsonReaderInternalAccess();

    public void promoteNameToValue(bl0 reader) {
        try {
            com.google.gson.internal.JsonReaderInternalAccess.INSTANCE.promoteNameToValue(reader.in);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
