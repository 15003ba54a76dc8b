/*
 * A mutable holder of optional media metadata where null means unset; only setting artwork has
 * logic of its own.
 */
package unnamed;

import java.util.Objects;

public final class MediaMetadataBuilder {
   public CharSequence displayTitle;
   public Integer trackNumber;
   public Queue2 queue;
   public Integer totalTrackCount;
   public CharSequence composer;
   public Integer artworkDataType;
   public CharSequence subtitle;
   public Integer releaseYear;
   public Integer recordingMonth;
   public byte[] artworkData;
   public CharSequence description;
   public CharSequence genre;
   public CharSequence writer;
   public CharSequence title;
   public CharSequence albumArtist;
   public Integer mediaType;
   public Integer folderType;
   public Integer discNumber;
   public CharSequence albumTitle;
   public Integer recordingDay;
   public Integer recordingYear;
   public Integer trackTotal;
   public CharSequence artist;
   public Boolean isPlayable;
   public Integer discTotal;
   public Integer durationMs;

   /**
    * For example, with type-3 artwork stored, a type-1 call is ignored but a type-3 call replaces
    * it; with no artwork, or a type other than 3 stored, any call replaces it. The array is
    * cloned, so later changes by the caller do not reach the stored copy.
    */
   public final void setArtwork(int var1, byte[] var2) {
      // artwork of type 3 is kept unless the new artwork is of type 3 as well
      if (this.artworkData == null || var1 == 3 || !Objects.equals(this.artworkDataType, 3)) {
         this.artworkData = (byte[])var2.clone();
         this.artworkDataType = var1;
      }

   }
}
