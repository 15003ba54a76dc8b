/*
 * Chains message-info sources. Both methods scan the factories in array order, so the first source
 * that supports a class answers for it and later ones are never asked. With the default empty
 * array, nothing is supported and messageInfoFor throws.
 */
package unnamed;

/** Asks each factory in order and answers with the first that supports the class. */
public final class CompositeInfoFactory implements MessageInfoSource {
    public MessageInfoSource[] factories = new MessageInfoSource[0];

    @Override
    public boolean isSupported(Class messageType) {
        for (MessageInfoSource factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class messageType) {
        for (MessageInfoSource factory : factories) {
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }
        // Reached only when no source supports the class, which is exactly the case where
        // isSupported returns false.
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
