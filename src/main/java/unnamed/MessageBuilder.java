/*
 * A builder for AbstractMessage instances that adds nothing to MessageBuilderBase.
 */
package unnamed;

public final class MessageBuilder extends MessageBuilderBase {
   public MessageBuilder(AbstractMessage var1) {
      super(var1);
   }
}
