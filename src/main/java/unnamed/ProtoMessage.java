/*
 * Message type with one shared default instance, registered with s13 when the class loads.
 */
package unnamed;

public final class ProtoMessage extends s13 {
  private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

  private int bits;
  private String label_ = "";
  private String code_ = "";

  static {
    s13.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object lII(int method) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", ""};
        return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
