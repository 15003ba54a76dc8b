/*
 * Reads fields that the message schema does not know, one tag at a time, into an
 * UnknownFieldStore, and finds or creates a message's store. The low three bits of the tag give
 * the wire type and the rest give the field number. Each field is stored under a tag rebuilt from
 * these two, as a boxed varint or fixed value, a byte sequence, or a nested store for a group,
 * which recurses until its end-group tag. Any throwable, checked or not, is rethrown unchanged.
 */
package unnamed;

public final class UnknownFieldSets {
    public static boolean parseUnknownField(int depth, ProtoInput input, Object target) {
        try {
            int tag = input.tag;
            FieldReader fieldReader = (FieldReader) input.reader;
            // E.g. tag 26 is binary 11010, so field 3 with wire type 2, a length-delimited byte
            // field.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 4) {
                                if (wireType != 5) {
                                    // Wire types 6 and 7 are undefined and fail the parse.
                                    throw ProtoParseException.malformed();
                                }
                                input.setLastTag(5);
                                ((UnknownFieldStore) target).addField(fieldNumber << 3 | 5, Integer.valueOf(fieldReader.readFixed32()));
                                return true;
                            }
                            // An end-group tag returns false, which stops the enclosing group's
                            // loop; that caller then checks the tag.
                            return false;
                        }
                        // Fields of a group go into a new mutable store, which is frozen once its
                        // end tag has been seen.
                        UnknownFieldStore group = new UnknownFieldStore(0, new int[8], new Object[8], true);
                        int endGroupTag = (fieldNumber << 3) | 4;
                        int nextDepth = depth + 1;
                        // A group opened at depth 99 or more is rejected before any recursion.
                        if (nextDepth >= 100) {
                            throw new ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                        }
                        // Reads nested fields until input runs out (peekTag gives
                        // Integer.MAX_VALUE) or a nested call returns false at an end-group tag.
                        while (input.peekTag() != Integer.MAX_VALUE) {
                            if (!parseUnknownField(nextDepth, input, group)) {
                                break;
                            }
                        }
                        // The tag that stopped the loop must be this group's end tag; e.g. field 3
                        // needs 28.
                        if (endGroupTag != input.tag) {
                            throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                        }
                        group.mutable = false;
                        ((UnknownFieldStore) target).addField((fieldNumber << 3) | 3, group);
                        return true;
                    }
                    ByteSequence readBytes = input.readBytes();
                    ((UnknownFieldStore) target).addField((fieldNumber << 3) | 2, readBytes);
                    return true;
                }
                input.setLastTag(1);
                ((UnknownFieldStore) target).addField((fieldNumber << 3) | 1, Long.valueOf(fieldReader.readFixed64()));
                return true;
            }
            input.setLastTag(0);
            ((UnknownFieldStore) target).addField(fieldNumber << 3, Long.valueOf(fieldReader.readVarint64()));
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static UnknownFieldStore getUnknownFields(Object obj) {
        ProtoMessage message = (ProtoMessage) obj;
        UnknownFieldStore unknownFields = message.unknownFields;
        // The shared default instance is replaced by a new mutable store for this message, so
        // fields are not written into the shared default.
        if (unknownFields == UnknownFieldStore.DEFAULT_INSTANCE) {
            UnknownFieldStore created = new UnknownFieldStore(0, new int[8], new Object[8], true);
            message.unknownFields = created;
            return created;
        }
        return unknownFields;
    }

    /**
     * The generic cast lets the compiler treat the throwable as unchecked, so checked exceptions
     * leave parseUnknownField without being wrapped; this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
