package unnamed;

import java.util.List;

/** A repeated field of a message (protobuf's Internal.ProtobufList). */
public interface ExtractorOutput extends List {
    /** A mutable copy with room for capacity elements. */
    ExtractorOutput mutableCopyWithCapacity(int capacity);

    /** The name the message classes call mutableCopyWithCapacity by. */
    default ExtractorOutput grow(int capacity) {
        return mutableCopyWithCapacity(capacity);
    }
}
