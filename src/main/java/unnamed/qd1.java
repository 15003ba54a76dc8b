package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle of the whole app process (androidx ProcessLifecycleOwner): III is the one
 * instance and IlI its lifecycle, to which observers are added with llI.
 */
public final class qd1 {
    public static final qd1 III = new qd1();

    public final IlllI1 IlI;

    private qd1() {
        this.IlI = new IlllI1(ProcessLifecycleOwner.get().getLifecycle());
    }
}
