package unnamed;

import java.util.List;

/**
 * Repeated fields of lite messages (protobuf's ListFieldSchemaLite): the list at a field offset is
 * a protobuf list, copied into a changeable one before it is changed once it has been frozen.
 */
public class FallbackMemoryAccessor extends MemoryAccessor {
    static List read(Object message, long offset) {
        return (List) UnsafeAccess.UNSAFE.getObject(message, offset);
    }

    static void write(Object message, long offset, List list) {
        UnsafeAccess.UNSAFE.putObject(message, offset, list);
    }

    static boolean isProtobufList(List list) {
        return list instanceof ProtobufList || list instanceof MutableListBase;
    }

    static boolean isMutable(List list) {
        return list instanceof ProtobufList ? ((ProtobufList) list).isMutable
                : !(list instanceof MutableListBase) || ((MutableListBase) list).isMutable;
    }

    static List copy(List list, int capacity) {
        return list instanceof ProtobufList ? ((ProtobufList) list).mutableCopyWithCapacity(capacity)
                : ((MutableListBase) list).mutableCopyWithCapacity(capacity);
    }

    static void freeze(List list) {
        if (list instanceof ProtobufList) {
            ((ProtobufList) list).isMutable = false;
        } else {
            ((MutableListBase) list).makeImmutable();
        }
    }

    /** The list at offset, made changeable; a frozen one is copied with room for extra more. */
    protected List mutableAt(Object message, long offset, int extra) {
        List list = read(message, offset);
        if (!isMutable(list)) {
            int size = list.size();
            list = copy(list, size == 0 ? 10 : size + Math.max(size, extra));
            write(message, offset, list);
        }
        return list;
    }

    /** Merges other's list at offset into message's. */
    @Override
    public void putValue(ValueTarget message, Object other, long offset) {
        List others = read(other, offset);
        List mine = read(message, offset);
        if (!mine.isEmpty() && !others.isEmpty()) {
            mine = mutableAt(message, offset, others.size());
            mine.addAll(others);
        }
        write(message, offset, mine.isEmpty() ? others : mine);
    }

    /** Freezes the list at offset. */
    @Override
    public void putLong(long offset, Object message) {
        freeze(read(message, offset));
    }

    @Override
    public List getList(long offset, Object message) {
        return mutableAt(message, offset, 0);
    }
}
