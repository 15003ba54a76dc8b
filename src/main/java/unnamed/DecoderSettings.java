package unnamed;

/** Decoder parameters of a request, held in {@link #value}. */
public final class DecoderSettings {
    public final Object value;

    public DecoderSettings(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecoderSettings && ((DecoderSettings) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
