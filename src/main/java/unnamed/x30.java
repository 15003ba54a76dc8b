/*
 * Forwards each Ill read to the delegate fx1 unchanged; subclasses override Ill to observe or
 * limit the data.
 */
package unnamed;

import java.io.IOException;

/** Reads through another source; subclasses look at or limit what passes. */
public abstract class x30 implements fx1 {
    public final fx1 lI1;

    public x30(fx1 delegate) {
        // A null delegate is rejected here, so later reads cannot fail on it.
        if (delegate == null) {
            throw new NullPointerException("delegate == null");
        }
        this.lI1 = delegate;
    }

    @Override
    public long Ill(long byteCount, OutputBuffer sink) throws IOException {
        return lI1.Ill(byteCount, sink);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + lI1 + ")";
    }
}
