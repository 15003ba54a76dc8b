/*
 * Decodes a metadata buffer into TimedEntries in one of two layouts, chosen by kind. Kind 0 reads
 * a bit-packed table whose first byte must be 116, walks its entries and their descriptors, and
 * builds an AitEntry for each entry that has both a URL prefix and a URL suffix. It returns null
 * when that byte differs or when no entry qualifies. Any other kind reads a single
 * EventMessageEntry from two null-terminated strings, two longs and the remaining bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class AitParser
extends MetadataDecoder {
  public final int kind;

  public AitParser(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final TimedEntries parse(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
    switch (kind) {
      case 0: {
        byte tableId = buffer.get();
        TimedEntries entries = null;
        if (tableId == 116) {
          byte[] data = buffer.array();
          int limit = buffer.limit();
          BitReader reader = new BitReader(limit, data);
          reader.skipBits(12);
          int sectionLength = reader.readBits(12);
          // The section end counts from the byte after the 12-bit length and excludes the last 4
          // bytes, so the entry loop stops before them; for example, position 3 and length 100
          // give an end of 99.
          int sectionEnd = reader.bytePosition() + sectionLength - 4;
          reader.skipBits(44);
          // A 12-bit length is read here, and a block of that many bytes is skipped whole.
          reader.skipBytes(reader.readBits(12));
          reader.skipBits(16);
          ArrayList entryList = new ArrayList<>();
          while (reader.bytePosition() < sectionEnd) {
            // Each entry skips 48 bits, reads an 8-bit control code, skips 4 bits and reads a
            // 12-bit length that bounds its descriptors.
            reader.skipBits(48);
            int controlCode = reader.readBits(8);
            reader.skipBits(4);
            int descriptorsLength = reader.readBits(12);
            int descriptorsEnd = reader.bytePosition() + descriptorsLength;
            // Prefix and suffix start as null for every entry, so values never carry over from one
            // entry to the next.
            String urlPrefix = null;
            String urlSuffix = null;
            while (reader.bytePosition() < descriptorsEnd) {
              int tag = reader.readBits(8);
              int length = reader.readBits(8);
              int descriptorEnd = reader.bytePosition() + length;
              if (tag == 2) {
                int protocol = reader.readBits(16);
                reader.skipBits(8);
                // Only protocol 3 is read. Each pass takes a length-prefixed ASCII prefix and then
                // a count of length-prefixed items that are skipped, so a later prefix replaces an
                // earlier one.
                if (protocol == 3) {
                  while (reader.bytePosition() < descriptorEnd) {
                    int prefixLength = reader.readBits(8);
                    Charset charset = StandardCharsets.US_ASCII;
                    byte[] prefixBytes = new byte[prefixLength];
                    reader.readBytes(prefixLength, prefixBytes);
                    urlPrefix = new String(prefixBytes, charset);
                    int skipCount = reader.readBits(8);
                    for (int i = 0; i < skipCount; i++) {
                      reader.skipBytes(reader.readBits(8));
                    }
                  }
                }
              } else if (tag == 21) {
                // Tag 21 uses its whole body as the ASCII suffix.
                Charset charset = StandardCharsets.US_ASCII;
                byte[] suffixBytes = new byte[length];
                reader.readBytes(length, suffixBytes);
                urlSuffix = new String(suffixBytes, charset);
              }
              // Seeking to the declared end after each descriptor skips unknown tags and any bytes
              // left unread; the block end is enforced the same way after the loop.
              reader.setPosition(descriptorEnd * 8);
            }
            reader.setPosition(descriptorsEnd * 8);
            // An entry that lacks either part is dropped, and the URL is the prefix followed by
            // the suffix.
            if (urlPrefix != null && urlSuffix != null) {
              String url = urlPrefix.concat(urlSuffix);
              entryList.add(new AitEntry(controlCode, url));
            }
          }
          if (!entryList.isEmpty()) {
            entries = new TimedEntries(entryList);
          }
        }
        return entries;
      }
      default: {
        Object defaultValue = ByteReader.DEFAULT;
        byte[] data = buffer.array();
        int limit = buffer.limit();
        ByteReader reader = new ByteReader(limit, data);
        // A null scheme or value stops the parse with a NullPointerException.
        String scheme = reader.readNullTerminatedString();
        Objects.requireNonNull(scheme);
        String value = reader.readNullTerminatedString();
        Objects.requireNonNull(value);
        long duration = reader.readLong();
        long id = reader.readLong();
        // The payload is a new array copied from the reader's position up to the buffer limit.
        byte[] payload = Arrays.copyOfRange(reader.data, reader.position, reader.limit);
        MetadataEntry[] entries = {new EventMessageEntry(scheme, value, duration, id, payload)};
        return new TimedEntries(entries);
      }
    }
  }
}
