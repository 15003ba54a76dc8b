/*
 * Builds and caches one MessageCodec per message class by parsing a compact char-encoded field
 * description taken from MessageInfo. Each integer in that string ends on a char below 0xD800, and
 * any chars at or above it are 13-bit continuation chunks. Header counts size the output arrays,
 * then each field entry becomes three ints of number, packed type and presence data, with field
 * names resolved to Unsafe offsets. Resolved oneof and has-bits Field objects are written back
 * into messageInfo.objects, and the finished codec is published with putIfAbsent so concurrent
 * builders end up sharing one instance.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

import sun.misc.Unsafe;

public final class MessageSchemaFactory {
    /**
     * Process-wide singleton; schemaCache is shared by every caller.
     */
    public static final MessageSchemaFactory INSTANCE = new MessageSchemaFactory();
    /**
     * Keyed by message Class, with MessageCodec values that are never removed here.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final WindowDecorHelper infoFactory = new WindowDecorHelper(2);

    /**
     * Returns the cached codec when present; otherwise builds one, and on a race returns whichever
     * codec was stored first. A null messageType is reported and yields null.
     */
    public final MessageCodec createSchema(Class messageType) {
        MessageCodec messageSchema;
        Charset charset = Constants.UTF_8;
        if (messageType == null) {
            ErrorReporter.reportNullParameter("messageType");
            return null;
        }
        ConcurrentHashMap concurrentMap = this.schemaCache;
        MessageCodec messageCodec = (MessageCodec) concurrentMap.get(messageType);
        if (messageCodec == null) {
            Syntax syntax = Syntaxes.syntax;
            AbstractMessage.class.isAssignableFrom(messageType);
            MessageInfo messageInfo = ((MessageInfoFactory) this.infoFactory.factory).messageInfoFor(messageType);
            // Flag bit 2 selects a RawSchema built only from the default instance; no field string
            // is parsed on that path.
            if ((messageInfo.flags & 2) == 2) {
                Syntax rawSyntax = Syntaxes.syntax;
                ExtensionSchema extensionSchema = ExtensionSchemas.LITE;
                messageSchema = new RawSchema(rawSyntax, messageInfo.defaultInstance);
            } else {
                int oneofCount = 0;
                int protoFlag = ProtoFlags.DEFAULT;
                int wireFormatFlag = WireFormatConstants.DEFAULT_FLAG;
                Syntax schemaSyntax = Syntaxes.syntax;
                // Extension support is null when getSyntax() returns 2 and LITE for any other
                // value.
                ExtensionSchema extensionSchema = messageInfo.getSyntax() - 1 != 1 ? ExtensionSchemas.LITE : null;
                int layoutOffset = FieldLayout.OFFSET;
                int[] emptyInts = MessageSchema.EMPTY_INTS;
                if (!(messageInfo instanceof MessageInfo)) {
                    ErrorReporter.reportClassCast();
                    return null;
                }
                // Every read below advances position past one encoded integer; a string that ends
                // mid-integer throws from charAt.
                String str = messageInfo.encoded;
                int length = str.length();
                // Skip the flags value; each char of 0xD800 and above continues it.
                int position = 0;
                while (str.charAt(position++) >= 55296) {
                }
                // Multi-char example: chars 0xE005 then 0x0003 give 5 | 3 << 13 = 24581, since
                // 0xE005 & 0x1fff is 5 and the terminating char is shifted by the accumulated 13.
                int fieldCount = str.charAt(position++);
                if (fieldCount >= 55296) {
                    int value = fieldCount & 0x1fff;
                    int shift = 13;
                    char next;
                    while ((next = str.charAt(position++)) >= 55296) {
                        value |= (next & 0x1fff) << shift;
                        shift += 13;
                    }
                    fieldCount = value | next << shift;
                }
                int numEntries;
                int checkInitialized;
                int[] intArray;
                int mapFieldCount;
                int objectsPosition;
                int minFieldNumber;
                int maxFieldNumber;
                // With no fields the remaining header values are absent, so every count is zero
                // and the shared empty int array is used.
                if (fieldCount == 0) {
                    intArray = MessageSchema.EMPTY_INTS;
                    objectsPosition = 0;
                    minFieldNumber = 0;
                    maxFieldNumber = 0;
                    numEntries = 0;
                    checkInitialized = 0;
                    mapFieldCount = 0;
                } else {
                    // Header order after fieldCount is fixed: oneof count, has-bits count, min and
                    // max field number, entry count, map count, repeated count, then
                    // check-initialized count. Reordering these reads misaligns everything after
                    // them.
                    oneofCount = str.charAt(position++);
                    if (oneofCount >= 55296) {
                        int value = oneofCount & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = str.charAt(position++)) >= 55296) {
                            value |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        oneofCount = value | next << shift;
                    }
                    int hasBitsCount = str.charAt(position++);
                    if (hasBitsCount >= 55296) {
                        int value = hasBitsCount & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = str.charAt(position++)) >= 55296) {
                            value |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        hasBitsCount = value | next << shift;
                    }
                    minFieldNumber = str.charAt(position++);
                    if (minFieldNumber >= 55296) {
                        int value = minFieldNumber & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = str.charAt(position++)) >= 55296) {
                            value |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        minFieldNumber = value | next << shift;
                    }
                    maxFieldNumber = str.charAt(position++);
                    if (maxFieldNumber >= 55296) {
                        int value = maxFieldNumber & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = str.charAt(position++)) >= 55296) {
                            value |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        maxFieldNumber = value | next << shift;
                    }
                    numEntries = str.charAt(position++);
                    if (numEntries >= 55296) {
                        int value = numEntries & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = str.charAt(position++)) >= 55296) {
                            value |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        numEntries = value | next << shift;
                    }
                    mapFieldCount = str.charAt(position++);
                    if (mapFieldCount >= 55296) {
                        int value = mapFieldCount & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = str.charAt(position++)) >= 55296) {
                            value |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        mapFieldCount = value | next << shift;
                    }
                    int repeatedFieldCount = str.charAt(position++);
                    if (repeatedFieldCount >= 55296) {
                        int value = repeatedFieldCount & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = str.charAt(position++)) >= 55296) {
                            value |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        repeatedFieldCount = value | next << shift;
                    }
                    checkInitialized = str.charAt(position++);
                    if (checkInitialized >= 55296) {
                        int value = checkInitialized & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = str.charAt(position++)) >= 55296) {
                            value |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        checkInitialized = value | next << shift;
                    }
                    // objects begins with two names per oneof (value field, then case field),
                    // followed by one has-bits field name per has-bits word, and per-field objects
                    // start after those. For example, 2 oneofs and 1 has-bits word put the first
                    // field object at index 5.
                    objectsPosition = oneofCount + oneofCount + hasBitsCount;
                    // Three sections: check-initialized entry indexes first, then map entry
                    // indexes, then repeated-field offsets.
                    intArray = new int[checkInitialized + mapFieldCount + repeatedFieldCount];
                }
                Unsafe unsafe = MessageSchema.UNSAFE;
                Object[] objects = messageInfo.objects;
                // Field names are resolved against the runtime class of the default instance.
                Class instanceClass = messageInfo.defaultInstance.getClass();
                // Start of the repeated-field section; the map section starts at checkInitialized.
                int repeatedFieldStart = mapFieldCount + checkInitialized;
                // Three ints per entry; the loop below must find at most numEntries entries, or
                // its writes run past these arrays.
                int[] buffer = new int[numEntries * 3];
                // Two object slots per entry: the even slot holds a map default, and the odd slot
                // holds a class or auxiliary object, so entry i uses 2i and 2i+1.
                Object[] schemaObjects = new Object[numEntries + numEntries];
                int repeatedFieldIndex = repeatedFieldStart;
                // mapFieldIndex and repeatedFieldIndex advance independently through their
                // sections of intArray, while checkInitializedPosition fills the first section
                // from 0.
                int mapFieldIndex = checkInitialized;
                int checkInitializedPosition = 0;
                int bufferIndex = 0;
                // Each pass decodes one field entry until the string ends; bufferIndex advances by
                // 3 per entry, and bufferIndex / 3 maps the entry to its schemaObjects pair.
                while (position < length) {
                    int fieldNumber = str.charAt(position++);
                    if (fieldNumber >= 55296) {
                        int value = fieldNumber & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = str.charAt(position++)) >= 55296) {
                            value |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        fieldNumber = value | next << shift;
                    }
                    int fieldTypeWithExtraBits = str.charAt(position++);
                    if (fieldTypeWithExtraBits >= 55296) {
                        int value = fieldTypeWithExtraBits & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = str.charAt(position++)) >= 55296) {
                            value |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        fieldTypeWithExtraBits = value | next << shift;
                    }
                    // Bit 0x400 records this entry's buffer index in the check-initialized
                    // section.
                    if ((fieldTypeWithExtraBits & 0x400) != 0) {
                        intArray[checkInitializedPosition] = bufferIndex;
                        checkInitializedPosition++;
                    }
                    // The low 8 bits are the field type; bits 0x100, 0x200 and 0x800 are carried
                    // into the packed type word below.
                    int fieldType = fieldTypeWithExtraBits & 0xff;
                    int extraCheck = fieldTypeWithExtraBits & 0x800;
                    int presenceMaskShift;
                    int presenceFieldOffset;
                    int fieldOffset;
                    // Types 51 and above are oneof members; they carry an extra oneof index and
                    // take presence from the oneof case field instead of a has-bit.
                    if (fieldType >= 51) {
                        int oneofIndex = str.charAt(position++);
                        if (oneofIndex >= 55296) {
                            int value = oneofIndex & 0x1fff;
                            int shift = 13;
                            char next;
                            while ((next = str.charAt(position++)) >= 55296) {
                                value |= (next & 0x1fff) << shift;
                                shift += 13;
                            }
                            oneofIndex = value | next << shift;
                        }
                        int oneofFieldType = fieldType - 51;
                        // Oneof types 9 and 17 always consume one object; type 12 consumes one
                        // only when getSyntax() is 1 or bit 0x800 is set, and otherwise consumes
                        // nothing.
                        if (oneofFieldType != 9 && oneofFieldType != 17) {
                            if (oneofFieldType == 12) {
                                if (messageInfo.getSyntax() != 1 && extraCheck == 0) {
                                    extraCheck = 0;
                                } else {
                                    int nextObjectsPosition = objectsPosition + 1;
                                    int entryIndex = bufferIndex / 3;
                                    schemaObjects[entryIndex + entryIndex + 1] = objects[objectsPosition];
                                    objectsPosition = nextObjectsPosition;
                                }
                            }
                        } else {
                            int nextObjectsPosition = objectsPosition + 1;
                            int entryIndex = bufferIndex / 3;
                            schemaObjects[entryIndex + entryIndex + 1] = objects[objectsPosition];
                            objectsPosition = nextObjectsPosition;
                        }
                        // Oneof pair k lives at objects[2k] and objects[2k+1]; a name string is
                        // resolved once and the Field replaces it in the array, so later reads of
                        // that slot skip the lookup.
                        int oneofFieldSlot = oneofIndex + oneofIndex;
                        Object fieldObject = objects[oneofFieldSlot];
                        Field field;
                        if (fieldObject instanceof Field) {
                            field = (Field) fieldObject;
                        } else {
                            field = MessageSchema.findField(instanceClass, (String) fieldObject);
                            objects[oneofFieldSlot] = field;
                        }
                        // Unsafe offsets are narrowed to int and later packed together with flags
                        // into the low 20 bits.
                        fieldOffset = (int) unsafe.objectFieldOffset(field);
                        int oneofCaseSlot = oneofFieldSlot + 1;
                        Object caseObject = objects[oneofCaseSlot];
                        Field caseField;
                        if (caseObject instanceof Field) {
                            caseField = (Field) caseObject;
                        } else {
                            caseField = MessageSchema.findField(instanceClass, (String) caseObject);
                            objects[oneofCaseSlot] = caseField;
                        }
                        presenceFieldOffset = (int) unsafe.objectFieldOffset(caseField);
                        // Oneof entries use no bit shift; presence is read through the case-field
                        // offset.
                        presenceMaskShift = 0;
                    } else {
                        // Non-oneof fields take their name from the next sequential object, and
                        // nextPosition is where any extra object for this type sits.
                        Field field = MessageSchema.findField(instanceClass, (String) objects[objectsPosition]);
                        int nextPosition = objectsPosition + 1;
                        // Object consumption by type: 9 and 17 store the field's declared class
                        // and consume just the name; 27 and 49 consume the name plus one stored
                        // object; 12, 30 and 44 do the same only when getSyntax() is 1 or bit
                        // 0x800 is set; 50 consumes two or three; all others consume only the
                        // name.
                        if (fieldType != 9 && fieldType != 17) {
                            int entryIndex;
                            if (fieldType != 27) {
                                if (fieldType != 49) {
                                    if (fieldType != 12 && fieldType != 30 && fieldType != 44) {
                                        // Type 50 records its entry index in the map section and
                                        // stores the next object in the even slot; with bit 0x800
                                        // it also stores a third object in the odd slot.
                                        if (fieldType == 50) {
                                            int afterMapDefault = objectsPosition + 2;
                                            int nextMapFieldIndex = mapFieldIndex + 1;
                                            intArray[mapFieldIndex] = bufferIndex;
                                            int mapEntryIndex = bufferIndex / 3;
                                            Object mapDefault = objects[nextPosition];
                                            int slot = mapEntryIndex + mapEntryIndex;
                                            schemaObjects[slot] = mapDefault;
                                            if (extraCheck != 0) {
                                                slot++;
                                                objectsPosition += 3;
                                                schemaObjects[slot] = objects[afterMapDefault];
                                                mapFieldIndex = nextMapFieldIndex;
                                            } else {
                                                objectsPosition = afterMapDefault;
                                                mapFieldIndex = nextMapFieldIndex;
                                                extraCheck = 0;
                                            }
                                        } else {
                                            objectsPosition = nextPosition;
                                        }
                                    } else if (messageInfo.getSyntax() != 1 && extraCheck == 0) {
                                        objectsPosition = nextPosition;
                                        extraCheck = 0;
                                    } else {
                                        objectsPosition += 2;
                                        int enumEntryIndex = bufferIndex / 3;
                                        schemaObjects[enumEntryIndex + enumEntryIndex + 1] = objects[nextPosition];
                                    }
                                } else {
                                    objectsPosition += 2;
                                    entryIndex = bufferIndex / 3;
                                    schemaObjects[entryIndex + entryIndex + 1] = objects[nextPosition];
                                }
                            } else {
                                objectsPosition += 2;
                                entryIndex = bufferIndex / 3;
                                schemaObjects[entryIndex + entryIndex + 1] = objects[nextPosition];
                            }
                        } else {
                            int entryIndex = bufferIndex / 3;
                            schemaObjects[entryIndex + entryIndex + 1] = field.getType();
                            objectsPosition = nextPosition;
                        }
                        fieldOffset = (int) unsafe.objectFieldOffset(field);
                        // 0xFFFFF fills the 20-bit offset field of the presence word, and it stays
                        // there when no has-bits entry is read.
                        presenceFieldOffset = 1048575;
                        // A has-bit index follows only for types 0 through 17 with bit 0x1000 set.
                        if ((fieldTypeWithExtraBits & 0x1000) != 0 && fieldType <= 17) {
                            int presenceBit = str.charAt(position++);
                            if (presenceBit >= 55296) {
                                int value = presenceBit & 0x1fff;
                                int shift = 13;
                                char next;
                                while ((next = str.charAt(position++)) >= 55296) {
                                    value |= (next & 0x1fff) << shift;
                                    shift += 13;
                                }
                                presenceBit = value | next << shift;
                            }
                            // Has-bits names sit right after the oneof pairs. Bit 37, for example,
                            // selects the second has-bits word (37 / 32 = 1) with shift 5 (37 %
                            // 32).
                            int hasBitsStart = oneofCount + oneofCount;
                            int hasBitsSlot = presenceBit / 32 + hasBitsStart;
                            Object hasBitsObject = objects[hasBitsSlot];
                            Field hasBitsField;
                            if (hasBitsObject instanceof Field) {
                                hasBitsField = (Field) hasBitsObject;
                            } else {
                                hasBitsField = MessageSchema.findField(instanceClass, (String) hasBitsObject);
                                objects[hasBitsSlot] = hasBitsField;
                            }
                            presenceFieldOffset = (int) unsafe.objectFieldOffset(hasBitsField);
                            presenceMaskShift = presenceBit % 32;
                        } else {
                            presenceMaskShift = 0;
                        }
                        // Types 18 to 49 record their field offset, not their entry index, in the
                        // repeated section.
                        if (fieldType >= 18 && fieldType <= 49) {
                            intArray[repeatedFieldIndex] = fieldOffset;
                            repeatedFieldIndex++;
                        }
                    }
                    int typeSlot = bufferIndex + 1;
                    buffer[bufferIndex] = fieldNumber;
                    int presenceSlot = bufferIndex + 2;
                    // The type word packs bit 0x800 into bit 31, 0x200 into bit 29, 0x100 into bit
                    // 28, the 8-bit type from bit 20 up, and the field offset in the low 20 bits,
                    // so offsets must fit in 20 bits.
                    buffer[typeSlot] = ((fieldTypeWithExtraBits & 0x200) != 0 ? 536870912 : 0)
                            | ((fieldTypeWithExtraBits & 0x100) != 0 ? 268435456 : 0)
                            | (extraCheck != 0 ? Integer.MIN_VALUE : 0) | fieldType << 20 | fieldOffset;
                    bufferIndex += 3;
                    // Presence word: the bit shift goes from bit 20 up, with the has-bits or
                    // case-field offset below it.
                    buffer[presenceSlot] = presenceMaskShift << 20 | presenceFieldOffset;
                }
                // minFieldNumber and maxFieldNumber come straight from the header, while
                // checkInitialized and repeatedFieldStart tell the codec where the sections of
                // intArray begin.
                messageSchema = new MessageSchema(buffer, schemaObjects, minFieldNumber, maxFieldNumber,
                        messageInfo.defaultInstance, intArray, checkInitialized, repeatedFieldStart, schemaSyntax,
                        extensionSchema);
            }
            Charset utf8 = Constants.UTF_8;
            // If another thread stored a codec first, this one is discarded and the stored one is
            // returned.
            MessageCodec existing = (MessageCodec) concurrentMap.putIfAbsent(messageType, messageSchema);
            if (existing != null) {
                return existing;
            }
            return messageSchema;
        }
        return messageCodec;
    }
}
