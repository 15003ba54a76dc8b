/*
 * A protocol-buffer-style message with four optional fields whose presence is tracked by bits in
 * bitField: 1 for revision, 2 for primary, 4 for secondary and 8 for enabled. Setters store the
 * value and set its bit, has methods test the bit, and the message getters return the default
 * ConfigEntry in place of null. A shared default instance is registered when the class loads and
 * is the template for builders and for dynamicMethod.
 */
package unnamed;

public final class SessionConfig extends AbstractMessage {
   private static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
   private int bitField;
   private ConfigEntry primary;
   private boolean enabled;
   private ConfigEntry secondary;
   private int revision;

   static {
      AbstractMessage.registerDefaultInstance(SessionConfig.class, DEFAULT_INSTANCE);
   }

   public final void setEnabled(boolean var1) {
      this.bitField |= 8;
      this.enabled = var1;
   }

   /**
    * Setting null still marks secondary as present, while getSecondary then returns the default
    * entry.
    */
   public final void setSecondary(ConfigEntry var1) {
      this.secondary = var1;
      this.bitField |= 4;
   }

   public final void setPrimary(ConfigEntry var1) {
      this.primary = var1;
      this.bitField |= 2;
   }

   public final void setRevision(int var1) {
      this.bitField |= 1;
      this.revision = var1;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   /**
    * Presence is separate from the value: getEnabled returns false both when the field is unset
    * and when it is set to false.
    */
   public final boolean hasEnabled() {
      return (this.bitField & 8) != 0;
   }

   public final ConfigEntry getSecondary() {
      ConfigEntry var1 = this.secondary;
      ConfigEntry var2 = var1;
      if (var1 == null) {
         var2 = ConfigEntry.getDefaultInstance();
      }

      return var2;
   }

   public final boolean hasSecondary() {
      return (this.bitField & 4) != 0;
   }

   public final ConfigEntry getPrimary() {
      ConfigEntry var1 = this.primary;
      ConfigEntry var2 = var1;
      if (var1 == null) {
         var2 = ConfigEntry.getDefaultInstance();
      }

      return var2;
   }

   public final int getRevision() {
      return this.revision;
   }

   public final boolean hasRevision() {
      return (this.bitField & 1) != 0;
   }

   public static SessionConfigBuilder newBuilder() {
      // Every builder starts from the shared default instance.
      return (SessionConfigBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int var1) {
      // Operation codes are shifted down by one. Codes 1, 4, 5 and 6 return the byte 1, a new
      // message, a new builder and the default instance, and code 3 returns schema info. Any other
      // code, such as 2, reaches throw null, which raises a NullPointerException.
      switch(var1 - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] var2 = new Object[]{"", "", "", "", ""};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", var2);
      case 3:
         return new SessionConfig();
      case 4:
         return new SessionConfigBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }
}
