package unnamed;

/** Makes the adapter for a type, or null for types it does not handle. */
public interface ea2 {
    da2 l(t90 gson, mb2 type);
}
