package unnamed;

import java.nio.ByteBuffer;

/** A buffer of data of one type. */
public final class TypedBuffer {
    public final int type;
    public final ByteBuffer data;

    public TypedBuffer(int type, ByteBuffer data) {
        this.type = type;
        this.data = data;
    }
}
