/*
 * Parses a byte array into a new message: the default instance's dynamic method 4 yields a fresh
 * instance, the schema for its class merges the whole array into it, then makes it immutable.
 */
package unnamed;

import java.io.IOException;

/** Parses into a new instance (method 4) through the schema of the message's class. */
public final class DefaultParser extends MessageParser {
    @Override
    public Object parseFrom(MessageContract defaultInstance, byte[] data) {
        Object message = defaultInstance.dynamicMethod(4);
        SchemaHandler schema = SchemaRegistry.DEFAULT.getSchema(message.getClass());
        try {
            schema.mergeFrom(message, new FieldReader(data, 0, data.length), ExtensionLookup.getInstance());
        } catch (IOException e) {
            // Read errors surface as unchecked InvalidDataException carrying only the original
            // message.
            throw new InvalidDataException(e.getMessage());
        }
        schema.makeImmutable(message);
        return message;
    }
}
