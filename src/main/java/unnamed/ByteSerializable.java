/*
 * Serializes the message into a byte array sized exactly by getSerializedSize. It casts itself to
 * SerializableMessage, writes through a CodedWriter over that buffer, and checks that the writer's
 * position reached the end.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteSerializable {
    protected int memoizedSize;

    public final byte[] toByteArray() {
        try {
            SerializableMessage message = (SerializableMessage) this;
            int size = message.getSerializedSize();
            byte[] buffer = new byte[size];
            CodedWriter writer = new CodedWriter(size, buffer);
            message.writeTo(writer);
            // A shortfall would leave unwritten zero bytes at the end of the array, so it fails
            // instead.
            if (size - writer.position != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return buffer;
        } catch (IOException e) {
            String className = getClass().getName();
            throw new RuntimeException(
                "Serializing " + className + " to a byte array threw an IOException (should never happen).",
                e
            );
        }
    }

    public abstract int computeSize(MessageCodec messageCodec);
}
