/*
 * Wraps a byte array as a value whose equals and hashCode depend on its content, so it can key
 * maps, and adds ASCII lower-casing and a bounded region compare. The constructor keeps the
 * caller's array itself, so that array must not change afterward.
 */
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

    /** This string with ASCII A-Z lowered; this same instance when nothing changes. */
    public I1Il11 l1l() {
        for (int i = 0; i < data.length; i++) {
            // The copy is made only at the first capital, and the rewrite starts there because
            // earlier bytes had none. For example, "Content-Type" becomes "content-type", with
            // each capital raised by 32.
            if (data[i] >= 'A' && data[i] <= 'Z') {
                byte[] lower = data.clone();
                for (int j = i; j < lower.length; j++) {
                    if (lower[j] >= 'A' && lower[j] <= 'Z') {
                        lower[j] = (byte) (lower[j] + ('a' - 'A'));
                    }
                }
                return new I1Il11(lower);
            }
        }
        return this;
    }

    /** Whether byteCount bytes from offset equal the first byteCount bytes of other. */
    public boolean lIl(int offset, I1Il11 other, int byteCount) {
        // Out-of-range arguments return false instead of throwing, and a byteCount of zero within
        // range returns true.
        if (offset < 0 || byteCount < 0 || offset + byteCount > data.length || byteCount > other.data.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[offset + i] != other.data[i]) {
                return false;
            }
        }
        return true;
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
