/*
 * Holds one embedded picture's metadata and bytes, parsed from a DataReader in a fixed field order
 * and passed to a MediaMetadataBuilder as artwork. parse reads each field in sequence, so the
 * reader must sit at the start of the record. equals and hashCode cover every field and compare
 * the bytes by content, while toString shows only the two strings.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Picture implements MetadataEntry {
   public final String description;
   public final int depth;
   public final int height;
   public final String mimeType;
   public final byte[] pictureData;
   public final int type;
   public final int width;
   public final int colorCount;

   public Picture(int type, String mimeType, String description, int width, int height, int depth, int colorCount, byte[] pictureData) {
      this.type = type;
      this.mimeType = mimeType;
      this.description = description;
      this.width = width;
      this.height = height;
      this.depth = depth;
      this.colorCount = colorCount;
      this.pictureData = pictureData;
   }

   public static final Picture parse(DataReader reader) {
      int type = reader.readInt();
      // Both strings are length-prefixed; the MIME type is read as ASCII and normalized, and the
      // description is read as UTF-8.
      String mimeType = StringUtil.normalize(reader.readString(reader.readInt(), StandardCharsets.US_ASCII));
      String description = reader.readString(reader.readInt(), StandardCharsets.UTF_8);
      int width = reader.readInt();
      int height = reader.readInt();
      int depth = reader.readInt();
      int colorCount = reader.readInt();
      int length = reader.readInt();
      // A negative length is rejected before any buffer is allocated; a length of zero yields an
      // empty array.
      if (length < 0) {
         throw new IllegalArgumentException("Invalid picture data length: " + length);
      }
      byte[] data = readPictureData(reader, length);
      return new Picture(type, mimeType, description, width, height, depth, colorCount, data);
   }

   // Reads the picture data in chunks so the buffer only grows with the bytes actually present.
   private static byte[] readPictureData(DataReader reader, int length) {
      // For a length of 20000, the loop reads 8192, 8192 and then 3616 bytes.
      int chunkSize = Math.min(length, 8192);
      ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
      byte[] chunk = new byte[chunkSize];
      int remaining = length;
      while (remaining > 0) {
         int count = Math.min(remaining, chunk.length);
         reader.readBytes(chunk, 0, count);
         out.write(chunk, 0, count);
         remaining -= count;
      }
      return out.toByteArray();
   }

   @Override
   public final void writeTo(MediaMetadataBuilder builder) {
      byte[] artwork = this.pictureData;
      // Only the type and raw bytes reach the builder; the dimensions, depth, colour count and
      // strings are not passed on.
      builder.setArtwork(this.type, artwork);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && Picture.class == other.getClass()) {
            Picture picture = (Picture)other;
            if (this.type == picture.type && this.mimeType.equals(picture.mimeType)
               && this.description.equals(picture.description)
               && this.width == picture.width
               && this.height == picture.height
               && this.depth == picture.depth
               && this.colorCount == picture.colorCount
               && Arrays.equals(this.pictureData, picture.pictureData)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the same fields that equals compares, multiplying by 31 at each step, with the array
      // hashed by content.
      return ((((HashUtil.combine(this.description, HashUtil.combine(this.mimeType, (this.type + 527) * 31, 31), 31) + this.width)
                     * 31
                  + this.height)
               * 31
            + this.depth)
         * 31
         + this.colorCount)
         * 31
         + Arrays.hashCode(this.pictureData);
   }

   @Override
   public final String toString() {
      // Leaves out the dimensions and bytes, so large picture data never enters the string.
      return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
   }
}
