/*
 * Looks up message info for message classes: kind 0, used by the shared INSTANCE, accepts e70
 * subclasses, while any other kind accepts nothing and throws on lookup.
 */
package unnamed;

public final class MessageInfoLookup implements o01 {
    public static final MessageInfoLookup INSTANCE = new MessageInfoLookup(0);
    public final int kind;

    public MessageInfoLookup(int i) {
        this.kind = i;
    }

    @Override
    public final boolean I(Class messageType) {
        switch (this.kind) {
            case 0:
                return e70.class.isAssignableFrom(messageType);
            default:
                return false;
        }
    }

    @Override
    public final bg1 l(Class clazz) {
        switch (this.kind) {
            case 0:
                // A class outside e70 is reported through ErrorUtil.invalidArgument and yields
                // null if that call returns.
                if (!e70.class.isAssignableFrom(clazz)) {
                    ErrorUtil.invalidArgument("Unsupported message type: ".concat(clazz.getName()));
                    return null;
                }
                try {
                    // Any exception while obtaining or casting the info is reported and turned
                    // into null, so callers must handle a null result.
                    return (bg1) e70.ll(clazz.asSubclass(e70.class)).I(3);
                } catch (Exception e) {
                    ExceptionReporter.report("Unable to get message info for ".concat(clazz.getName()), e);
                    return null;
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
