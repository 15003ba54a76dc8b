package unnamed;

import java.util.Arrays;

/** The values a snapshot wrote, each kept once by identity (compose's IdentityArraySet), in write order. */
public final class ChangeList {
    public Object[] values = new Object[16];
    public int size;

    public boolean add(Object value) {
        for (int i = 0; i < size; i++) {
            if (values[i] == value) {
                return false;
            }
        }
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
        return true;
    }
}
