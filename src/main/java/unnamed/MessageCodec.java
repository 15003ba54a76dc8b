package unnamed;

/** A schema built by the message schema factory. */
public abstract class MessageCodec extends SchemaHandler implements no1 {
}
