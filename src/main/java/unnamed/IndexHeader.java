/*
 * Stores a fixed 24-byte binary header in its own file and reads it back. The fields are an int
 * version, an int entry count, a long creation value and a long file size, in that order and in
 * big-endian form through DataOutputStream and DataInputStream. Value equality covers all four
 * fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class IndexHeader {
    public final int entryCount;
    public final long createdAt;
    public final int version;
    public final long fileSize;

    /**
     * The parameter order (version, entryCount, createdAt, fileSize) matches the on-disk order, so
     * read can pass the values straight through.
     */
    public IndexHeader(int i, int i2, long j, long j2) {
        this.version = i;
        this.entryCount = i2;
        this.createdAt = j;
        this.fileSize = j2;
    }

    public static IndexHeader read(File file) throws IOException {
        try (DataInputStream stream = new DataInputStream(new FileInputStream(file));) {
            // Arguments are evaluated left to right, so the reads follow the write order. A file
            // shorter than 24 bytes throws EOFException.
            return new IndexHeader(stream.readInt(), stream.readInt(), stream.readLong(), stream.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // The old file is deleted first, so the header is written into a new file.
        file.delete();
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file));) {
            stream.writeInt(version);
            stream.writeInt(entryCount);
            stream.writeLong(createdAt);
            stream.writeLong(fileSize);
        }
    }

    public final boolean equals(Object obj) {
        // Identical references skip the field checks and compare equal.
        if (this != obj) {
            if ((obj == null) || !(obj instanceof IndexHeader)) {
                return false;
            }
            IndexHeader indexHeader = (IndexHeader) obj;
            if ((entryCount != indexHeader.entryCount) ||
                    createdAt != indexHeader.createdAt ||
                    version != indexHeader.version ||
                    fileSize != indexHeader.fileSize) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers share a hash.
        return Objects.hash(entryCount, createdAt, version, fileSize);
    }
}
