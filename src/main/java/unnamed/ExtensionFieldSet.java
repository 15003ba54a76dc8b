/*
 * Serializes one value in protobuf wire format: writeField writes the field's tag and then encodes
 * the value by its FieldType, and writeMessage handles nested messages by calling their own
 * writeTo. Groups sit between a start tag and an end tag, while embedded messages and byte arrays
 * are written with a length prefix first.
 */
package unnamed;

/** Writes one tagged field value of a given FieldType (map entries use it for key and value). */
public final class ExtensionFieldSet {
    public static final int DEFAULT_TAG = 0;

    public static void writeField(CodedWriter out, FieldType type, int fieldNumber, Object value) {
        // A group has no length, so its body goes between a start-group tag (wire type 3) and an
        // end-group tag (wire type 4) with the same field number, and the usual tag below is
        // skipped.
        if (type == FieldType.GROUP) {
            out.writeTag(fieldNumber, 3);
            writeMessage(out, value);
            out.writeTag(fieldNumber, 4);
            return;
        }
        out.writeTag(fieldNumber, type.wireType);
        switch (type) {
            case DOUBLE: out.writeFixed64(Double.doubleToRawLongBits((Double) value)); break;
            case FLOAT: out.writeFixed32(Float.floatToRawIntBits((Float) value)); break;
            case INT64: case UINT64: out.writeUInt64((Long) value); break;
            case INT32: out.writeInt32((Integer) value); break;
            case FIXED64: case SFIXED64: out.writeFixed64((Long) value); break;
            case FIXED32: case SFIXED32: out.writeFixed32((Integer) value); break;
            case BOOL: out.writeRawByte((byte) ((Boolean) value ? 1 : 0)); break;
            case STRING:
                if (value instanceof ByteString2) {
                    out.writeBytes((ByteString2) value);
                } else {
                    out.writeString((String) value);
                }
                break;
            case MESSAGE:
                // The size comes first so a reader knows where the embedded message ends, so it
                // has to match what writeTo then writes.
                out.writeUInt32(((SerializableMessage) value).getSerializedSize());
                writeMessage(out, value);
                break;
            case BYTES:
                if (value instanceof ByteString2) {
                    out.writeBytes((ByteString2) value);
                } else {
                    byte[] bytes = (byte[]) value;
                    out.writeUInt32(bytes.length);
                    out.writeRawBytes(bytes, 0, bytes.length);
                }
                break;
            case UINT32: out.writeUInt32((Integer) value); break;
            case ENUM:
                out.writeInt32(value instanceof ValueProvider ? ((ValueProvider) value).getValue() : (Integer) value);
                break;
            // ZigZag encoding keeps small negative numbers short: -1 becomes (-2)^(-1) = 1, 1
            // becomes 2, and -2 becomes 3.
            case SINT32: { int v = (Integer) value; out.writeUInt32(v << 1 ^ v >> 31); break; }
            // Any other type is read as a Long and zigzag-encoded the same way, with a 63-bit
            // shift.
            default: { long v = (Long) value; out.writeUInt64(v << 1 ^ v >> 63); }
        }
    }

    private static void writeMessage(CodedWriter out, Object message) {
        try {
            ((SerializableMessage) message).writeTo(out);
        } catch (java.io.IOException e) {
            // writeTo's checked IOException is rethrown unchecked, so writeField declares no
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
