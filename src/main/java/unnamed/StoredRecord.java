/*
 * Implements a protobuf-lite style message holding text fields, a duration, a timestamp and two
 * repeated lists. Each scalar setter sets one presence bit in bitField that the matching has
 * method reads, and each clear method drops the bit and restores the default instance's value, so
 * has reports whether a field was set, not what it holds. The static block creates and registers
 * DEFAULT_INSTANCE, which dynamicMethod, newBuilder and the clear methods rely on. The list
 * getters swap a shared immutable list for a private mutable copy on first access.
 */
package unnamed;

public final class StoredRecord extends LiteMessage {
   private static final StoredRecord DEFAULT_INSTANCE;
   /**
    * Presence bits: 1 title, 2 subtitle, 4 author, 8 durationMs, 16 coverUrl, 32 description, 64
    * language, 128 timestamp.
    */
   private int bitField;
   private long durationMs;
   private long timestamp;
   /**
    * Both lists start as the shared ProtoList.EMPTY and carry no presence bit.
    */
   private ProtoList extraInfo;
   private ProtoList detailInfo;
   private String title;
   private String subtitle;
   private String author;
   private String coverUrl;
   private String description;
   private String language;

   /**
    * Unset text fields read back with the same value the default instance holds, with their has
    * bit clear.
    */
   public StoredRecord() {
      ProtoList empty = ProtoList.EMPTY;
      this.detailInfo = empty;
      this.extraInfo = empty;
      this.title = "";
      this.subtitle = "";
      this.author = "";
      this.coverUrl = "";
      this.description = "";
      this.language = "";
   }

   public static StoredRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final boolean hasTitle() {
      return (this.bitField & 1) != 0;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Setting a field to its default value still marks it present.
    */
   public final void setTitle(String title) {
      this.bitField |= 1;
      this.title = title;
   }

   public final boolean hasSubtitle() {
      return (this.bitField & 2) != 0;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final void setSubtitle(String subtitle) {
      this.bitField |= 2;
      this.subtitle = subtitle;
   }

   public final boolean hasAuthor() {
      return (this.bitField & 4) != 0;
   }

   public final String getAuthor() {
      return this.author;
   }

   public final void setAuthor(String author) {
      this.bitField |= 4;
      this.author = author;
   }

   public final boolean hasDurationMs() {
      return (this.bitField & 8) != 0;
   }

   public final long getDurationMs() {
      return this.durationMs;
   }

   public final void setDurationMs(long durationMs) {
      this.bitField |= 8;
      this.durationMs = durationMs;
   }

   public final boolean hasCoverUrl() {
      return (this.bitField & 16) != 0;
   }

   public final String getCoverUrl() {
      return this.coverUrl;
   }

   public final void setCoverUrl(String coverUrl) {
      this.bitField |= 16;
      this.coverUrl = coverUrl;
   }

   public final boolean hasDescription() {
      return (this.bitField & 32) != 0;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(String description) {
      this.bitField |= 32;
      this.description = description;
   }

   public final boolean hasLanguage() {
      return (this.bitField & 64) != 0;
   }

   public final String getLanguage() {
      return this.language;
   }

   public final void setLanguage(String language) {
      this.bitField |= 64;
      this.language = language;
   }

   public final boolean hasTimestamp() {
      return (this.bitField & 128) != 0;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final void setTimestamp(long timestamp) {
      this.bitField |= 128;
      this.timestamp = timestamp;
   }

   public final ProtoList getDetailInfo() {
      ProtoList list = this.detailInfo;
      // The first call replaces the shared immutable list with a mutable copy owned by this
      // message, so even a read changes this object, and later calls return the same copy.
      if (!list.isMutable) {
         list = list.mutableCopy();
         this.detailInfo = list;
      }

      return list;
   }

   public final ProtoList getExtraInfo() {
      ProtoList list = this.extraInfo;
      if (!list.isMutable) {
         list = list.mutableCopy();
         this.extraInfo = list;
      }

      return list;
   }

   // 1: initialization flag, 3: schema info, 4: new message, 5: new builder, 6: default instance
   @Override
   public final Object dynamicMethod(int method) {
      // Any other method code throws a NullPointerException, because the code throws null.
      if (method != 1) {
         if (method != 3) {
            if (method != 4) {
               if (method != 5) {
                  if (method != 6) {
                     throw null;
                  }

                  return DEFAULT_INSTANCE;
               }

               return new StoredRecordBuilder(DEFAULT_INSTANCE);
            }

            return new StoredRecord();
         }

         String empty = "";
         StoredRecord defaultInstance = DEFAULT_INSTANCE;
         return new MessageSchemaInfo(
                 defaultInstance,
                 "",
                 new Object[]{empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, FirstFieldVerifier.INSTANCE, empty, SecondFieldVerifier.INSTANCE}
         );
      } else {
         // Returns 1 for every instance, so the message is always reported as initialized.
         return (byte)1;
      }
   }

   static {
      // Runs when the class initializes, so DEFAULT_INSTANCE exists before any method here reads
      // it; registration lets LiteMessage find the default by class.
      StoredRecord defaultInstance = new StoredRecord();
      DEFAULT_INSTANCE = defaultInstance;
      LiteMessage.registerDefaultInstance(StoredRecord.class, defaultInstance);
   }

   public final void clearTitle() {
      // -2 is ~1 and clears only the title bit; the other clear methods use ~2, ~4, ~16, ~32 and
      // ~64 the same way.
      this.bitField &= -2;
      String defaultValue = DEFAULT_INSTANCE.title;
      this.title = defaultValue;
   }

   public final void clearSubtitle() {
      this.bitField &= -3;
      String defaultValue = DEFAULT_INSTANCE.subtitle;
      this.subtitle = defaultValue;
   }

   public static StoredRecordBuilder newBuilder() {
      // The cast assumes createBuilder returns a StoredRecordBuilder; dynamicMethod code 5 creates
      // one seeded with DEFAULT_INSTANCE.
      return (StoredRecordBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public final void clearAuthor() {
      this.bitField &= -5;
      String defaultValue = DEFAULT_INSTANCE.author;
      this.author = defaultValue;
   }

   public final void clearCoverUrl() {
      this.bitField &= -17;
      String defaultValue = DEFAULT_INSTANCE.coverUrl;
      this.coverUrl = defaultValue;
   }

   public final void clearDescription() {
      this.bitField &= -33;
      String defaultValue = DEFAULT_INSTANCE.description;
      this.description = defaultValue;
   }

   public final void clearLanguage() {
      this.bitField &= -65;
      String defaultValue = DEFAULT_INSTANCE.language;
      this.language = defaultValue;
   }
}
