package unnamed;

/**
 * A message no caller reads a field of, so it declares none: whatever it is parsed from is kept as
 * unknown fields. Each subclass registers its default instance and makes fresh ones.
 */
public abstract class FieldlessMessage extends AbstractMessage {
    protected abstract FieldlessMessage newMessage();

    @Override
    public final Object dynamicMethod(int method) {
        AbstractMessage defaultInstance = defaultInstanceOf(getClass());
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[0]);
            case 3:
                return newMessage();
            case 4:
                return new DefaultBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
