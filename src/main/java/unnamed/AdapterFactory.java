package unnamed;

/** Makes the adapter for a type, or null for types it does not handle. */
public interface AdapterFactory {
    ValueAdapter create(JsonMapper mapper, TypeKey type);
}
