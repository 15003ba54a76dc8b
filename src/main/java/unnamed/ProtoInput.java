package unnamed;

/** Field-by-field view of a FieldReader: keeps the last tag read. */
public final class ProtoInput {
    public final FieldReader reader;
    public int tag;

    public ProtoInput(FieldReader reader) {
        this.reader = reader;
    }

    /** Reads the next tag and returns its field number, or Integer.MAX_VALUE at the end of input. */
    public final int peekTag() {
        tag = reader.readTag();
        return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
    }

    /** Checks that the last tag carries the given wire type. */
    public final void setLastTag(int wireType) {
        if ((tag & 7) != wireType) {
            throw ProtoParseException.malformed();
        }
    }

    public final ByteSequence readBytes() {
        setLastTag(2);
        int length = (int) reader.readVarint64();
        return length == 0 ? ByteString3.EMPTY : new ByteString3(reader.readRawBytes(length));
    }
}
