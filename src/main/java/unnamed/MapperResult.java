package unnamed;

/** A mapped value passed through unchanged. */
public final class MapperResult {
    public final Object value;

    public MapperResult(Object value) {
        this.value = value;
    }
}
