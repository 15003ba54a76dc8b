/*
 * Sizes and writes one map entry as a small message, with the key as field 1 and the value as
 * field 2. The key and value field types are held as a pair in types. computeFieldSize adds each
 * side's tag size and encoded value size, choosing the size rule by the field type's ordinal.
 * writeField emits the same two fields in the same order. Each object must match the Java type its
 * case casts to, or a ClassCastException follows.
 */
package unnamed;

import java.nio.charset.Charset;

public final class MapEntryCodec {
    /**
     * Pair whose first is the key FieldType and whose second is the value FieldType, read that way
     * by computeFieldSize and writeField.
     */
    public final Interpreter types;

    public MapEntryCodec(FieldType fieldType, FieldType fieldType2) {
        this.types = new Interpreter(fieldType, fieldType2);
    }

    public static int computeFieldSize(Interpreter interpreter, Object obj, Object obj2) {
        FieldType fieldType = (FieldType) interpreter.first;
        FieldType fieldType2 = (FieldType) interpreter.second;
        int defaultTag = ExtensionFieldSet.DEFAULT_TAG;
        // The value size starts at 8, so the value cases casting to Double or to an 8-byte Long
        // (ordinals 0, 5 and 15) only check the type and keep it.
        int i3 = 8;
        // 8 and the later 16 are field numbers 1 and 2 shifted left by three, so these tag sizes
        // line up with the field numbers writeField uses.
        int keyTagSize = CodedWriter.varint32Size(8);
        FieldType fieldType3 = FieldType.GROUP;
        // A GROUP key counts its tag size twice, for an opening and a closing tag around the
        // contents.
        if (fieldType == fieldType3) {
            ByteSerializable byteSerializable = (ByteSerializable) obj;
            Charset charset = Constants.UTF_8;
            keyTagSize += keyTagSize;
        }
        WireType wireType = WireType.INT;
        int i;
        switch (fieldType.ordinal()) {
            // In the fixed-width cases, getClass only enforces the cast and throws on null, since
            // the size does not depend on the value.
            case 0:
                ((Double) obj).getClass();
                i = 8;
                break;
            case 1:
                ((Float) obj).getClass();
                i = 4;
                break;
            case 2:
                i = CodedWriter.varint64Size(((Long) obj).longValue());
                break;
            case 3:
                i = CodedWriter.varint64Size(((Long) obj).longValue());
                break;
            case 4:
                i = CodedWriter.int32Size(((Integer) obj).intValue());
                break;
            case 5:
                ((Long) obj).getClass();
                i = 8;
                break;
            case 6:
                ((Integer) obj).getClass();
                i = 4;
                break;
            case 7:
                ((Boolean) obj).getClass();
                i = 1;
                break;
            case 8:
                // Ordinal 8 accepts either a ByteSequence, sized as a length prefix plus its
                // bytes, or a String sized by stringSize.
                if (obj instanceof ByteSequence) {
                    int l1 = ((ByteSequence) obj).size();
                    i = CodedWriter.varint32Size(l1) + l1;
                    break;
                } else {
                    i = CodedWriter.stringSize((String) obj);
                    break;
                }
            // Ordinal 9 adds no length prefix, unlike ordinal 10; e.g. a 200-byte message counts
            // 200 here but 200 plus the prefix size there.
            case 9:
                i = ((AbstractMessage) ((ByteSerializable) obj)).getSerializedSize();
                break;
            case 10:
                int lll = ((AbstractMessage) ((ByteSerializable) obj)).getSerializedSize();
                i = CodedWriter.varint32Size(lll) + lll;
                break;
            case 11:
                if (obj instanceof ByteSequence) {
                    int l12 = ((ByteSequence) obj).size();
                    i = CodedWriter.varint32Size(l12) + l12;
                    break;
                } else {
                    int length = ((byte[]) obj).length;
                    i = CodedWriter.varint32Size(length) + length;
                    break;
                }
            case 12:
                i = CodedWriter.varint32Size(((Integer) obj).intValue());
                break;
            case 13:
                // Ordinal 13 takes either a ValueProvider, sized by its getValue result, or a
                // plain Integer.
                if (obj instanceof ValueProvider) {
                    i = CodedWriter.int32Size(((ValueProvider) obj).getValue());
                    break;
                } else {
                    i = CodedWriter.int32Size(((Integer) obj).intValue());
                    break;
                }
            case 14:
                ((Integer) obj).getClass();
                i = 4;
                break;
            case 15:
                ((Long) obj).getClass();
                i = 8;
                break;
            case 16:
                // zigzag-encoded 32-bit value
                int intValue = ((Integer) obj).intValue();
                // Addition binds tighter than shift and shift tighter than xor, so this is (v >>
                // 31) ^ (2v): -1 maps to 1, 1 to 2 and -2 to 3, keeping small negatives small.
                i = CodedWriter.varint32Size(intValue >> 31 ^ intValue + intValue);
                break;
            case 17:
                // zigzag-encoded 64-bit value
                long longValue = ((Long) obj).longValue();
                // The same mapping in 64 bits: the sign spread by >> 63 is xored with the doubled
                // value.
                i = CodedWriter.varint64Size(longValue >> 63 ^ longValue + longValue);
                break;
            default:
                // Reached only for an ordinal past 17; it reports the case, and the whole entry
                // counts as size 0.
                ErrorReporter.report("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        int i2 = i + keyTagSize;
        int valueTagSize = CodedWriter.varint32Size(16);
        // The value side follows the same rules as the key side, with its own tag and the same
        // GROUP doubling.
        if (fieldType2 == fieldType3) {
            ByteSerializable byteSerializable2 = (ByteSerializable) obj2;
            Charset charset2 = Constants.UTF_8;
            valueTagSize += valueTagSize;
        }
        switch (fieldType2.ordinal()) {
            case 0:
                ((Double) obj2).getClass();
                break;
            case 1:
                ((Float) obj2).getClass();
                i3 = 4;
                break;
            case 2:
                i3 = CodedWriter.varint64Size(((Long) obj2).longValue());
                break;
            case 3:
                i3 = CodedWriter.varint64Size(((Long) obj2).longValue());
                break;
            case 4:
                i3 = CodedWriter.int32Size(((Integer) obj2).intValue());
                break;
            case 5:
                ((Long) obj2).getClass();
                break;
            case 6:
                ((Integer) obj2).getClass();
                i3 = 4;
                break;
            case 7:
                ((Boolean) obj2).getClass();
                i3 = 1;
                break;
            case 8:
                if (obj2 instanceof ByteSequence) {
                    int l13 = ((ByteSequence) obj2).size();
                    i3 = CodedWriter.varint32Size(l13) + l13;
                    break;
                } else {
                    i3 = CodedWriter.stringSize((String) obj2);
                    break;
                }
            case 9:
                i3 = ((AbstractMessage) ((ByteSerializable) obj2)).getSerializedSize();
                break;
            case 10:
                int lll2 = ((AbstractMessage) ((ByteSerializable) obj2)).getSerializedSize();
                i3 = CodedWriter.varint32Size(lll2) + lll2;
                break;
            case 11:
                if (obj2 instanceof ByteSequence) {
                    int l14 = ((ByteSequence) obj2).size();
                    i3 = CodedWriter.varint32Size(l14) + l14;
                    break;
                } else {
                    int length2 = ((byte[]) obj2).length;
                    i3 = CodedWriter.varint32Size(length2) + length2;
                    break;
                }
            case 12:
                i3 = CodedWriter.varint32Size(((Integer) obj2).intValue());
                break;
            case 13:
                if (obj2 instanceof ValueProvider) {
                    i3 = CodedWriter.int32Size(((ValueProvider) obj2).getValue());
                    break;
                } else {
                    i3 = CodedWriter.int32Size(((Integer) obj2).intValue());
                    break;
                }
            case 14:
                ((Integer) obj2).getClass();
                i3 = 4;
                break;
            case 15:
                ((Long) obj2).getClass();
                break;
            case 16:
                int intValue2 = ((Integer) obj2).intValue();
                i3 = CodedWriter.varint32Size(intValue2 >> 31 ^ intValue2 + intValue2);
                break;
            case 17:
                long longValue2 = ((Long) obj2).longValue();
                i3 = CodedWriter.varint64Size(longValue2 >> 63 ^ longValue2 + longValue2);
                break;
            default:
                ErrorReporter.report("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // The total is value size + value tag + key size + key tag; e.g. with one-byte tags, a key
        // of varint size 2 and a Boolean value give 1 + 1 + 2 + 1 = 5.
        return i3 + valueTagSize + i2;
    }

    public static void writeField(CodedWriter codedWriter, Interpreter interpreter, Object obj, Object obj2) throws InvalidProtocolBufferException {
        // Key before value, matching the field order counted in computeFieldSize.
        ExtensionFieldSet.writeField(codedWriter, (FieldType) interpreter.first, 1, obj);
        ExtensionFieldSet.writeField(codedWriter, (FieldType) interpreter.second, 2, obj2);
    }
}
