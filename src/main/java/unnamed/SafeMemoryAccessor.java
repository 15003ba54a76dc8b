package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Repeated fields of full messages (protobuf's ListFieldSchemaFull): besides protobuf lists a
 * field may hold a plain java list, which is frozen by wrapping it unmodifiable and copied into
 * an ArrayList before it is changed.
 */
public final class SafeMemoryAccessor extends FallbackMemoryAccessor {
    private static final Class<?> UNMODIFIABLE = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    protected List mutableAt(Object message, long offset, int extra) {
        List list = read(message, offset);
        if (isProtobufList(list)) {
            return super.mutableAt(message, offset, extra);
        }
        if (list.isEmpty() || UNMODIFIABLE.isInstance(list)) {
            ArrayList copy = new ArrayList(list.size() + extra);
            copy.addAll(list);
            write(message, offset, copy);
            return copy;
        }
        return list;
    }

    @Override
    public void putLong(long offset, Object message) {
        List list = read(message, offset);
        if (isProtobufList(list)) {
            freeze(list);
        } else if (!UNMODIFIABLE.isInstance(list)) {
            write(message, offset, Collections.unmodifiableList(list));
        }
    }
}
