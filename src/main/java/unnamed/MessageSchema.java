/*
 * Serialises and parses messages by reading and writing each field directly at its memory offset
 * through sun.misc.Unsafe, driven by the triples in buffer. writeTo, mergeFrom and isInitialized
 * share the type codes, wireType and the presence words. isPresent decides what writeTo emits and
 * what isInitialized accepts, while setPresent records what mergeFrom has read. The size is found
 * by running writeTo into a counting writer, so size and output come from the same code path.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;

import sun.misc.Unsafe;

/**
 * Table-driven message codec. Three ints per field: field number, type word (type in bits 20-27,
 * field offset in the low 20 bits) and presence word (has-bit shift in bits 20 and up, offset of
 * the has-bits int in the low 20 bits, 1048575 when the field has no has-bit).
 * Singular fields of the scalar, string and bytes types are supported.
 */
public class MessageSchema extends MessageCodec {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Unsafe UNSAFE = loadUnsafe();
    /**
     * All 20 offset bits are set here. A presence word whose low bits equal this has no has-bit,
     * so presence falls back to the field's own value.
     */
    private static final int NO_PRESENCE = 1048575;

    private final int[] buffer;
    private final Object defaultInstance;
    private final int[] intArray;
    private final int checkInitializedCount;

    public MessageSchema(int[] buffer, Object[] objects, int minFieldNumber, int maxFieldNumber, Object defaultInstance,
            int[] intArray, int checkInitializedCount, int repeatedFieldStart, Syntax syntax, ExtensionSchema extensionSchema) {
        this.buffer = buffer;
        this.defaultInstance = defaultInstance;
        this.intArray = intArray;
        this.checkInitializedCount = checkInitializedCount;
    }

    /**
     * Reads the singleton held in Unsafe's private static field theUnsafe by reflection; any
     * failure yields null instead of an exception.
     */
    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Looks only at fields declared by messageClass itself, not inherited ones. When none matches,
     * the exception lists every declared field so a misspelt name can be spotted.
     */
    public static Field findField(Class messageClass, String name) {
        try {
            return messageClass.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            for (Field field : messageClass.getDeclaredFields()) {
                if (name.equals(field.getName())) {
                    return field;
                }
            }
            throw new RuntimeException("Field " + name + " for " + messageClass.getName()
                    + " not found. Known fields are " + Arrays.toString(messageClass.getDeclaredFields()));
        }
    }

    /**
     * Example: the type word (8 << 20) | 24 gives type 8 (string) here and offset 24 from
     * offset().
     */
    private static int type(int typeWord) {
        return (typeWord >>> 20) & 0xFF;
    }

    private static long offset(int word) {
        return word & 0xFFFFF;
    }

    /**
     * With a has-bit, presence is that bit of the int at the has-bits offset: the presence word (3
     * << 20) | 16 tests bit value 8 of the int at offset 16. Without a has-bit, a field counts as
     * present only when it differs from its default: a nonzero number, true, a non-empty string or
     * bytes, or a non-null object.
     */
    private boolean isPresent(Object message, int entry) {
        int presence = buffer[entry + 2];
        if ((presence & 0xFFFFF) != NO_PRESENCE) {
            return (UNSAFE.getInt(message, offset(presence)) & (1 << (presence >>> 20))) != 0;
        }
        long off = offset(buffer[entry + 1]);
        switch (type(buffer[entry + 1])) {
            case 0: return UNSAFE.getDouble(message, off) != 0;
            case 1: return UNSAFE.getFloat(message, off) != 0;
            case 2: case 3: case 5: case 14: case 16: return UNSAFE.getLong(message, off) != 0;
            case 4: case 6: case 11: case 12: case 13: case 15: return UNSAFE.getInt(message, off) != 0;
            case 7: return UNSAFE.getBoolean(message, off);
            case 8: return !((String) UNSAFE.getObject(message, off)).isEmpty();
            case 10: return ((ByteSequence) UNSAFE.getObject(message, off)).size() != 0;
            default: return UNSAFE.getObject(message, off) != null;
        }
    }

    /**
     * Fields without a has-bit need no marking, since isPresent reads their value instead.
     */
    private void setPresent(Object message, int entry) {
        int presence = buffer[entry + 2];
        if ((presence & 0xFFFFF) != NO_PRESENCE) {
            long off = offset(presence);
            UNSAFE.putInt(message, off, UNSAFE.getInt(message, off) | 1 << (presence >>> 20));
        }
    }

    /**
     * Maps a field type to the protobuf wire type placed in the tag: 1 is 64-bit, 5 is 32-bit, 2
     * is length-delimited, 3 is start-group, and every other type is a varint (0).
     */
    private static int wireType(int type) {
        switch (type) {
            case 0: case 5: case 14: return 1;
            case 1: case 6: case 13: return 5;
            case 8: case 9: case 10: return 2;
            case 17: return 3;
            default: return 0;
        }
    }

    @Override
    public Object newInstance() {
        return ((MessageContract) defaultInstance).dynamicMethod(4);
    }

    @Override
    public void writeTo(Object message, CodedOutput out) throws IOException {
        // Fields are written in buffer order. The unsupported-type check comes before the presence
        // check, so type 9 or any type above 16 throws even when that field is unset.
        for (int entry = 0; entry < buffer.length; entry += 3) {
            int typeWord = buffer[entry + 1];
            int type = type(typeWord);
            if (type == 9 || type > 16) {
                throw new UnsupportedOperationException("Field type " + type + " is not supported by this runtime");
            }
            if (!isPresent(message, entry)) {
                continue;
            }
            int number = buffer[entry];
            long off = offset(typeWord);
            // The tag carries the wire type that mergeFrom later compares against the entry's
            // declared type.
            out.writeTag(number, wireType(type));
            switch (type) {
                case 0: out.writeFixed64(Double.doubleToRawLongBits(UNSAFE.getDouble(message, off))); break;
                case 1: out.writeFixed32(Float.floatToRawIntBits(UNSAFE.getFloat(message, off))); break;
                case 2: case 3: out.writeUInt64(UNSAFE.getLong(message, off)); break;
                case 4: case 12: out.writeInt32(UNSAFE.getInt(message, off)); break;
                case 5: case 14: out.writeFixed64(UNSAFE.getLong(message, off)); break;
                case 6: case 13: out.writeFixed32(UNSAFE.getInt(message, off)); break;
                case 7: out.writeRawByte((byte) (UNSAFE.getBoolean(message, off) ? 1 : 0)); break;
                case 8: out.writeString((String) UNSAFE.getObject(message, off)); break;
                case 10: out.writeBytes((ByteString2) UNSAFE.getObject(message, off)); break;
                case 11: out.writeUInt32(UNSAFE.getInt(message, off)); break;
                // Zigzag encoding keeps small negative values short: v = -3 gives (-6) ^ (-1) = 5.
                case 15: { int v = UNSAFE.getInt(message, off); out.writeUInt32(v << 1 ^ v >> 31); break; }
                // Only type 16 reaches this branch, since type 9 and types above 16 already threw;
                // this is the 64-bit zigzag form.
                default: out.writeUInt64(UNSAFE.getLong(message, off) << 1 ^ UNSAFE.getLong(message, off) >> 63);
            }
        }
    }

    /** The size is what writeTo emits, counted by a writer that keeps no bytes. */
    @Override
    public int getSerializedSize(Object message) {
        // A one-element array lets the anonymous writer update the count, because it can only
        // capture effectively final locals.
        final int[] count = new int[1];
        CodedOutput counter = new CodedOutput() {
            @Override
            public void writeRawByte(byte value) {
                count[0]++;
            }

            @Override
            public void writeRawBytes(byte[] value, int offset, int length) {
                count[0] += length;
            }
        };
        try {
            writeTo(message, counter);
        } catch (IOException e) {
            // writeTo declares IOException, which is rethrown unchecked because this method cannot
            // declare it.
            throw new IllegalStateException(e);
        }
        return count[0];
    }

    /**
     * A linear scan over the triples. It returns the index of the entry's first int for the first
     * matching field number, or -1 when the message has no such field.
     */
    private int entryFor(int fieldNumber) {
        for (int entry = 0; entry < buffer.length; entry += 3) {
            if (buffer[entry] == fieldNumber) {
                return entry;
            }
        }
        return -1;
    }

    @Override
    public void mergeFrom(Object message, Object reader, ExtensionLookup extensions) throws IOException {
        // Accepts either a ProtoInput, whose reader is then used, or a FieldReader directly; any
        // other object fails the cast.
        FieldReader in = reader instanceof ProtoInput ? ((ProtoInput) reader).reader : (FieldReader) reader;
        mergeFrom(message, in);
    }

    /** Reads fields until the end of input; unknown fields are skipped. */
    private void mergeFrom(Object message, FieldReader in) {
        int tag;
        // A tag of 0 ends the loop. Example: tag 18 is field 2 with wire type 2 (18 >>> 3 and 18 &
        // 7).
        while ((tag = in.readTag()) != 0) {
            int entry = entryFor(tag >>> 3);
            // An unknown field gets type -1, which passes the check below and is then skipped.
            int type = entry < 0 ? -1 : type(buffer[entry + 1]);
            if (type == 9 || type > 16) {
                throw new UnsupportedOperationException("Field type " + type + " is not supported by this runtime");
            }
            // A known field whose wire type disagrees with its declared type is skipped, not
            // misread. When skipField returns false, reading stops and the fields merged so far
            // stay in the message.
            if (entry < 0 || wireType(type) != (tag & 7)) {
                if (!in.skipField(tag)) {
                    return;
                }
                continue;
            }
            long off = offset(buffer[entry + 1]);
            // Each occurrence overwrites the field, so when a field appears twice the last value
            // wins.
            switch (type) {
                case 0: UNSAFE.putDouble(message, off, Double.longBitsToDouble(in.readFixed64())); break;
                case 1: UNSAFE.putFloat(message, off, Float.intBitsToFloat(in.readFixed32())); break;
                case 2: case 3: UNSAFE.putLong(message, off, in.readVarint64()); break;
                case 4: case 11: case 12: UNSAFE.putInt(message, off, (int) in.readVarint64()); break;
                case 5: case 14: UNSAFE.putLong(message, off, in.readFixed64()); break;
                case 6: case 13: UNSAFE.putInt(message, off, in.readFixed32()); break;
                case 7: UNSAFE.putBoolean(message, off, in.readVarint64() != 0); break;
                case 8: {
                    // Strings and bytes are length-delimited: a varint length comes first, then
                    // that many raw bytes. Strings are decoded with ProtoInternal.UTF_8.
                    int length = (int) in.readVarint64();
                    UNSAFE.putObject(message, off, new String(in.readRawBytes(length), ProtoInternal.UTF_8));
                    break;
                }
                case 10: UNSAFE.putObject(message, off, new ByteString3(in.readRawBytes((int) in.readVarint64()))); break;
                // Reverses zigzag: 5 gives (5 >>> 1) ^ -(1) = 2 ^ -1 = -3.
                case 15: { int v = (int) in.readVarint64(); UNSAFE.putInt(message, off, v >>> 1 ^ -(v & 1)); break; }
                default: { long v = in.readVarint64(); UNSAFE.putLong(message, off, v >>> 1 ^ -(v & 1)); }
            }
            // For a field with a has-bit, marking it after the store lets a value read from input
            // count as present even when it equals the default, so writeTo writes it back out.
            setPresent(message, entry);
        }
    }

    /** Singular scalar fields hold no nested state to freeze. */
    @Override
    public void makeImmutable(Object message) {
    }

    /** Required fields (listed first in intArray) must be present. */
    @Override
    public boolean isInitialized(Object message) {
        // Each of the first checkInitializedCount values in intArray is the buffer index of a
        // required field's entry. A count of zero lets every message pass.
        for (int i = 0; i < checkInitializedCount; i++) {
            if (!isPresent(message, intArray[i])) {
                return false;
            }
        }
        return true;
    }
}
