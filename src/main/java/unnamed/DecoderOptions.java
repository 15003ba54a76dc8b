package unnamed;

import java.util.Arrays;

/** Request headers as name, value pairs one after the other. */
public final class DecoderOptions {
    public final String[] values;

    public DecoderOptions(String[] values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DecoderOptions && Arrays.equals(values, ((DecoderOptions) o).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }
}
