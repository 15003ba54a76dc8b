/*
 * Builder that forwards index and count setters to the wrapped IndexedMessage, calling
 * ensureMutable before each write.
 */
package unnamed;

public final class ForwardingSession extends BuilderBase {
  public final void setIndex(int index) {
    ensureMutable();
    ((IndexedMessage) instance).setIndex(index);
  }

  public final void setCount(int size) {
    ensureMutable();
    ((IndexedMessage) instance).setCount(size);
  }

  public ForwardingSession(s13 message) {
    super(message);
  }
}
