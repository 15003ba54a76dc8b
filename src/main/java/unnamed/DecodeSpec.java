package unnamed;

import java.util.Map;

/** Named parameters of an image request for its fetchers and decoders. */
public final class DecodeSpec {
    public final Map<String, Object> entries;

    public DecodeSpec(Map<String, Object> entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecodeSpec && ((DecodeSpec) other).entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
