/*
 * Abstract Presentation that passes isClosed, getSizeBytes and openForRead straight to the wrapped
 * delegate; subclasses may override the size and read calls but not isClosed, which is final.
 */
package unnamed;

public abstract class ForwardingDataSource implements Presentation {
    public final Presentation delegate;

    public ForwardingDataSource(Presentation delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.Presentation
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override // unnamed.Presentation
    public long getSizeBytes() {
        return this.delegate.getSizeBytes();
    }

    @Override // unnamed.Presentation
    public NodePair openForRead(long position) {
        return this.delegate.openForRead(position);
    }
}
