package unnamed;

import java.util.Arrays;

/** The HTTP headers of an image request: name, value, name, value ... */
public final class ResizeSpec {
    public final String[] values;

    public ResizeSpec(String[] values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResizeSpec && Arrays.equals(((ResizeSpec) other).values, values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }
}
