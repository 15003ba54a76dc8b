/*
 * Holds fields in a SmallSortedMap and writes single values in a protobuf-style wire format.
 * writeField emits a tag built from the field number and the type's wire type, then encodes the
 * value by the type's ordinal; group values instead get bracketing start and end tags. A set is
 * either mutable, created with room for 16 array entries, or frozen by makeImmutable, which also
 * freezes the map's overflow views. clone succeeds only on an empty map, makeImmutable only on a
 * map that is empty or already frozen, and equals and hashCode both delegate to the map.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    public static final int EMPTY_TAG = 0;
    public final SmallSortedMap fields;
    public boolean immutable;

    /**
     * The value must already be the boxed type its case casts to (Double, Float, Long, Integer,
     * Boolean, String or ByteString2, Message2, byte[]), or a ClassCastException is thrown;
     * ordinals above 17 write only the tag.
     */
    public static void writeField(CodedOutput codedOutput, FieldType2 fieldType, int i, Object obj) {
        if (fieldType == FieldType2.GROUP) {
            Message2 message = (Message2) obj;
            // A group carries no length prefix: a tag with wire type 3, the message body, then a
            // closing tag with wire type 4 on the same field number.
            codedOutput.writeTag(i, 3);
            message.writeTo(codedOutput);
            codedOutput.writeTag(i, 4);
            return;
        }
        int i2 = fieldType.wireType;
        codedOutput.writeTag(i, i2);
        switch (fieldType.ordinal()) {
            case 0:
                // Raw bits keep NaN payloads and signed zero; the double goes out as eight fixed
                // bytes.
                codedOutput.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                codedOutput.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
                codedOutput.writeUInt64(((Long) obj).longValue());
                return;
            case 3:
                codedOutput.writeUInt64(((Long) obj).longValue());
                return;
            case 4:
                codedOutput.writeInt32(((Integer) obj).intValue());
                return;
            case 5:
                codedOutput.writeFixed64(((Long) obj).longValue());
                return;
            case 6:
                codedOutput.writeFixed32(((Integer) obj).intValue());
                return;
            case 7:
                // A boolean is a single raw byte, 1 or 0.
                codedOutput.writeRawByte(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                // Text already held as ByteString2 is written as bytes; anything else must be a
                // String.
                if (obj instanceof ByteString2) {
                    codedOutput.writeBytes((ByteString2) obj);
                    return;
                } else {
                    codedOutput.writeString((String) obj);
                    return;
                }
            // The message body follows the tag directly, with no size prefix, unlike the next
            // case.
            case 9:
                ((Message2) obj).writeTo(codedOutput);
                return;
            case 10:
                Message2 message2 = (Message2) obj;
                // The size goes first as a varint so a reader knows where the nested message ends.
                codedOutput.writeUInt32(message2.getSerializedSize());
                message2.writeTo(codedOutput);
                return;
            case 11:
                if (obj instanceof ByteString2) {
                    codedOutput.writeBytes((ByteString2) obj);
                    return;
                }
                // A plain array is prefixed with its byte length and then copied verbatim; an
                // empty array writes only a zero length.
                byte[] bArr = (byte[]) obj;
                int length = bArr.length;
                codedOutput.writeUInt32(length);
                codedOutput.writeRawBytes(bArr, 0, length);
                return;
            case 12:
                codedOutput.writeUInt32(((Integer) obj).intValue());
                return;
            case 13:
                codedOutput.writeInt32(((Integer) obj).intValue());
                return;
            case 14:
                codedOutput.writeFixed32(((Integer) obj).intValue());
                return;
            case 15:
                codedOutput.writeFixed64(((Long) obj).longValue());
                return;
            case 16:
                // ZigZag encoding of a signed 32-bit value
                int intValue = ((Integer) obj).intValue();
                // Small magnitudes stay small: 0 becomes 0, -1 becomes (-1) ^ (-2) = 1, 1 becomes
                // 2, -2 becomes 3.
                codedOutput.writeUInt32((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                // ZigZag encoding of a signed 64-bit value
                long longValue = ((Long) obj).longValue();
                // The same mapping widened to 64 bits, with the sign spread by the shift of 63.
                codedOutput.writeUInt64((longValue >> 63) ^ (longValue << 1));
                return;
            default:
                return;
        }
    }

    static {
        new FieldSet(0);
    }

    /**
     * Creates an empty zero-capacity map and freezes it at once; the second makeImmutable call
     * returns immediately because the flag is already set.
     */
    public FieldSet(int i) {
        this.fields = new SmallSortedMap(0);
        makeImmutable();
        makeImmutable();
    }

    public FieldSet() {
        this.fields = new SmallSortedMap(16);
    }

    // Only an empty set is copied; any stored entry goes to the error reporter.
    @Override
    public final Object clone() {
        FieldSet fieldSet = new FieldSet();
        SmallSortedMap smallSortedMap = this.fields;
        // A non-empty array part stops the copy: a null first key raises NullPointerException
        // through throw null, any other key is reported and null is returned.
        if (smallSortedMap.entryList.size() > 0) {
            Map.Entry first = smallSortedMap.getArrayEntryAt(0);
            if (first.getKey() == null) {
                first.getValue();
                throw null;
            }
            ErrorReporter.fail();
            return null;
        }
        // The overflow entries get the same check, so a copy comes back only when both parts are
        // empty.
        Iterator iterator = smallSortedMap.getOverflowEntries().iterator();
        if (!iterator.hasNext()) {
            return fieldSet;
        }
        Map.Entry next = (Map.Entry) iterator.next();
        if (next.getKey() == null) {
            next.getValue();
            throw null;
        }
        ErrorReporter.fail();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        return this.fields.equals(((FieldSet) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public final void makeImmutable() {
        // Once frozen, later calls do nothing.
        if (this.immutable) {
            return;
        }
        SmallSortedMap smallSortedMap = this.fields;
        boolean mapImmutable = smallSortedMap.isImmutable;
        // An already frozen map skips the emptiness check; otherwise any entry aborts with the
        // same null-key or reporter handling as clone, leaving both flags unset.
        if (!mapImmutable) {
            if (smallSortedMap.entryList.size() > 0) {
                if (smallSortedMap.getArrayEntryAt(0).getKey() != null) {
                    ErrorReporter.fail();
                    return;
                }
                throw null;
            }
            Iterator iterator = smallSortedMap.getOverflowEntries().iterator();
            if (iterator.hasNext()) {
                if (((Map.Entry) iterator.next()).getKey() != null) {
                    ErrorReporter.fail();
                    return;
                }
                throw null;
            }
        }
        if (!smallSortedMap.isImmutable) {
            // Empty overflow maps become the shared EMPTY_MAP and the others are wrapped
            // read-only, so puts through these views throw UnsupportedOperationException.
            smallSortedMap.overflowEntries = smallSortedMap.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap.overflowEntries);
            smallSortedMap.overflowEntriesDescending = smallSortedMap.overflowEntriesDescending.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap.overflowEntriesDescending);
            smallSortedMap.isImmutable = true;
        }
        this.immutable = true;
    }
}
