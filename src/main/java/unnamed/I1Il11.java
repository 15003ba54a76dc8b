package unnamed;

import java.util.Arrays;

/** An immutable run of bytes. */
public final class I1Il11 {
    public final byte[] data;

    public I1Il11(byte[] data) {
        this.data = data;
    }

    public int ll() {
        return data.length;
    }

    public byte I1(int index) {
        return data[index];
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof I1Il11 && Arrays.equals(data, ((I1Il11) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
