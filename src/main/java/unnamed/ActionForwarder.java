/*
 * Passes the owner's action to whatever ResultSink accept receives; an argument that is not a
 * ResultSink fails with ClassCastException.
 */
package unnamed;

public final class ActionForwarder implements ValueCallback {
    public final ActionOwner owner;

    public ActionForwarder(ActionOwner actionOwner) {
        this.owner = actionOwner;
    }

    @Override // unnamed.ValueCallback
    public void accept(Object obj) {
        ResultSink resultSink = (ResultSink) obj;
        resultSink.deliver(this.owner.action);
    }
}
