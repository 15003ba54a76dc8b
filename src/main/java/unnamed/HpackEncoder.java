/*
 * Encodes header lists into HPACK bytes on an OutputBuffer and keeps a dynamic table of the
 * headers it has indexed. writeHeaders first emits any pending table-size updates. For each header
 * it then looks for a full or name-only match in HpackStaticTable and in the dynamic table, and
 * writes an indexed field, a literal that it also adds to the table, or a literal that it does not
 * add. The dynamic table fills an array from the end toward the front: the newest entry sits at
 * head+1 and the oldest at the last slot. count and size track the entries and their summed sizes,
 * and evict drops the oldest entries so that size stays within maxTableSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    public final OutputBuffer out;
    public int size;
    public int count = 0;
    /**
     * Index of the next free slot. The live entries occupy head+1 through table.length-1.
     */
    public int head = -1;
    /**
     * Integer.MAX_VALUE means no smaller size is waiting to be announced.
     */
    public int smallestPendingSize = Integer.MAX_VALUE;
    public HeaderField[] table = new HeaderField[8];
    public int maxTableSize = 4096;
    public boolean sizeUpdatePending = false;

    public HpackEncoder(OutputBuffer out) {
        this.out = out;
        this.head = this.table.length - 1;
    }

    public final void addEntry(HeaderField header) {
        int headerSize = header.size;
        // A header larger than the whole table empties the table and is not stored.
        if (headerSize > this.maxTableSize) {
            Arrays.fill(this.table, (Object) null);
            this.head = this.table.length - 1;
            this.count = 0;
            this.size = 0;
            return;
        }
        // Frees at least the overflow. With size 4000, a 200-byte header and a maximum of 4096,
        // evict must drop at least 104 bytes.
        evict(this.size + headerSize - this.maxTableSize);
        int i = this.count + 1;
        HeaderField[] headerFieldArr = this.table;
        if (i > headerFieldArr.length) {
            HeaderField[] headerFieldArr2 = new HeaderField[headerFieldArr.length * 2];
            // Doubles the array and copies the old entries into its upper half, so they stay
            // packed against the end. Growing from 8 to 16 places them at 8..15.
            System.arraycopy(headerFieldArr, 0, headerFieldArr2, headerFieldArr.length, headerFieldArr.length);
            // This still reads the old length, so head becomes 7 in that example: the slot just
            // below the copied block.
            this.head = this.table.length - 1;
            this.table = headerFieldArr2;
        }
        // Stores the entry at head and then moves head one slot lower, so the newest entry always
        // sits at head+1.
        int i2 = this.head;
        this.head = i2 - 1;
        this.table[i2] = header;
        this.count++;
        this.size += headerSize;
    }

    public final void evict(int maxLength) {
        if (maxLength <= 0) {
            return;
        }
        int removed = 0;
        // Walks from the oldest entry, at the end of the array, toward the newest.
        int i = this.table.length - 1;
        int currentHead;
        while (true) {
            currentHead = this.head;
            // Stops once every entry has been dropped or enough bytes have been freed. A single
            // large entry can free more than was asked.
            if (i < currentHead || maxLength <= 0) {
                break;
            }
            HeaderField header = this.table[i];
            maxLength -= header.size;
            this.size = this.size - this.table[i].size;
            this.count--;
            removed++;
            i--;
        }
        HeaderField[] headerFieldArr = this.table;
        int i2 = currentHead + 1;
        // Shifts the surviving count entries up by removed, so they stay packed against the end.
        System.arraycopy(headerFieldArr, i2, headerFieldArr, i2 + removed, this.count);
        HeaderField[] headerFieldArr2 = this.table;
        int i3 = this.head + 1;
        // Clears the vacated slots, starting from the old head+1, and head then moves up by the
        // same amount.
        Arrays.fill(headerFieldArr2, i3, i3 + removed, (Object) null);
        this.head += removed;
    }

    public final void writeString(I1Il11 str) {
        long j = 0;
        for (int i2 = 0; i2 < str.ll(); i2++) {
            // Sums the Huffman code length of each byte in bits. (7 + j) >> 3 then rounds up to
            // whole bytes, so 13 bits count as 2 bytes.
            j += HuffmanCodes.lengths[str.I1(i2) & 255];
        }
        // Use the Huffman form only when it is shorter than the raw bytes
        if (((int) ((7 + j) >> 3)) < str.ll()) {
            OutputBuffer huffmanOut = new OutputBuffer();
            long current = 0;
            int n = 0;
            for (int i3 = 0; i3 < str.ll(); i3++) {
                int b = str.I1(i3) & 255;
                int code = HuffmanCodes.codes[b];
                byte length = HuffmanCodes.lengths[b];
                // Appends each code to the low bits of current and emits a byte whenever at least
                // 8 bits are waiting. Bits higher than the n pending ones are never read again.
                current = (current << length) | code;
                n += length;
                while (n >= 8) {
                    n -= 8;
                    huffmanOut.writeByte((int) (current >> n));
                }
            }
            if (n > 0) {
                // Pads the final partial byte with 1 bits. With n = 3, current << 5 moves the
                // three bits to the top and 255 >>> 3 = 31 fills the low five bits.
                huffmanOut.writeByte((int) ((255L >>> n) | (current << (8 - n))));
            }
            I1Il11 slice = huffmanOut.readByteString(huffmanOut.size);
            // Writes the length with a 7-bit prefix; mask 128 sets the Huffman flag. The raw form
            // below leaves that flag clear.
            encodeInteger(slice.ll(), 127, 128);
            this.out.write(slice);
            return;
        }
        encodeInteger(str.ll(), 127, 0);
        this.out.write(str);
    }

    /**
     * HPACK prefix integer. bits is the largest value the prefix can hold (2^N-1), and mask
     * carries the pattern bits above it. For 1337 with bits 31 the output is 31|mask, then 154 (26
     * plus the continuation bit), then 10.
     */
    public final void encodeInteger(int value, int bits, int mask) {
        if (value < bits) {
            this.out.writeByte(mask | value);
            return;
        }
        this.out.writeByte(bits | mask);
        int remaining = value - bits;
        while (remaining >= 128) {
            this.out.writeByte((remaining & 127) | 128);
            remaining >>>= 7;
        }
        this.out.writeByte(remaining);
    }

    public final void writeHeaders(ArrayList list) {
        // If the smallest pending size is below the final maximum, that smallest size is announced
        // first and the final maximum after it. Pattern 001 with a 5-bit prefix marks a table-size
        // update.
        if (this.sizeUpdatePending) {
            if (this.smallestPendingSize < this.maxTableSize) {
                encodeInteger(this.smallestPendingSize, 31, 32);
            }
            this.sizeUpdatePending = false;
            this.smallestPendingSize = Integer.MAX_VALUE;
            encodeInteger(this.maxTableSize, 31, 32);
        }
        for (int i = 0; i < list.size(); i++) {
            HeaderField field = (HeaderField) list.get(i);
            I1Il11 name = field.name.l1l();
            I1Il11 value = field.value;
            int nameIndex = -1;
            int valueIndex = -1;
            // nameToIndex is zero-based, and HPACK indices start at 1.
            Integer firstNameIndex = (Integer) HpackStaticTable.nameToIndex.get(name);
            if (firstNameIndex != null) {
                nameIndex = firstNameIndex.intValue() + 1;
                // For indices 2..7 the static table holds neighbouring entries with the same name.
                // The code checks this entry's value and then the next entry's value;
                // table[nameIndex-1] is the entry itself.
                if (2 <= nameIndex && nameIndex < 8) {
                    if (GuideState.areEqual(HpackStaticTable.table[nameIndex - 1].value, value)) {
                        valueIndex = nameIndex;
                    } else if (GuideState.areEqual(HpackStaticTable.table[nameIndex].value, value)) {
                        valueIndex = nameIndex + 1;
                    }
                }
            }
            if (valueIndex == -1) {
                // Scans the dynamic table from newest to oldest. The index counts from head and
                // follows the static table, so with 61 static entries the newest entry is 62.
                for (int j = this.head + 1; j < this.table.length; j++) {
                    if (GuideState.areEqual(this.table[j].name, name)) {
                        if (GuideState.areEqual(this.table[j].value, value)) {
                            valueIndex = (j - this.head) + HpackStaticTable.table.length;
                            break;
                        } else if (nameIndex == -1) {
                            nameIndex = (j - this.head) + HpackStaticTable.table.length;
                        }
                    }
                }
            }
            if (valueIndex != -1) {
                // Indexed field, pattern 1 with a 7-bit prefix.
                encodeInteger(valueIndex, 127, 128);
            } else if (nameIndex == -1) {
                // 64 starts a literal with incremental indexing whose name is sent as a string
                // (index 0). The header is then stored.
                this.out.writeByte(64);
                writeString(name);
                writeString(value);
                addEntry(field);
            } else {
                I1Il11 byteString = HeaderField.prefix;
                // A name that fails the check against HeaderField.prefix, or that equals
                // HeaderField.excludedName, is sent as an indexed literal (01, 6-bit prefix) and
                // stored. Any other name uses pattern 0000 with a 4-bit prefix and is not stored.
                if (!name.lIl(0, byteString, byteString.ll()) || GuideState.areEqual(HeaderField.excludedName, name)) {
                    encodeInteger(nameIndex, 63, 64);
                    writeString(value);
                    addEntry(field);
                } else {
                    encodeInteger(nameIndex, 15, 0);
                    writeString(value);
                }
            }
        }
    }
}
