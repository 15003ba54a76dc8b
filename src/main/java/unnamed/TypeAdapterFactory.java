package unnamed;

/** Makes the adapter for a type, or null for types it does not handle. */
public interface TypeAdapterFactory {
    TypeAdapter l(Gson gson, TypeToken type);
}
