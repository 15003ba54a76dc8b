/*
 * Message type with a text string, a repeated list, a bit field and a flag. Text starts as an
 * empty string and the list as the shared EmptyProtobufList.EMPTY. dispatch answers numbered
 * runtime requests, and the static initializer registers the default instance it returns.
 */
package unnamed;

public final class StringMessage extends AbstractMessage {
   private static final StringMessage DEFAULT_INSTANCE;
   private ExtractorOutput items;
   private int bitField;
   private String text;
   private boolean flag;

   public StringMessage() {
      EmptyProtobufList empty = EmptyProtobufList.EMPTY;
      this.text = "";
      this.items = empty;
   }

   public final String getText() {
      return this.text;
   }

   @Override
   public final Object dispatch(int method) {
      StringMessage instance;
      // Requests are numbered from 1. Request 1 gives byte 1, 3 a RawMessageInfo around
      // DEFAULT_INSTANCE, 4 a new message, 5 a StringMessageBuilder and 6 the default instance.
      // Request 2 has no case and, like any other number, throws a NullPointerException.
      switch(method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", ProtoMessage.class, ""};
            String info = "";
            instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance, info, objects);
         case 3:
            return new StringMessage();
         case 4:
            return new StringMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }

   static {
      StringMessage instance = new StringMessage();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(StringMessage.class, instance);
   }
}
