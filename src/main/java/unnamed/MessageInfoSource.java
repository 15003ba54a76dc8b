package unnamed;

/** Supplies the MessageInfo of the message classes it supports. */
public interface MessageInfoSource {
    boolean isSupported(Class messageType);

    MessageInfo messageInfoFor(Class messageType);
}
