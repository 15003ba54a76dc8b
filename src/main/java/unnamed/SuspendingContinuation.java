/*
 * Holds the resume state of UserSerialManager.fetchUserSerialId. When resumed it stores the
 * incoming result, sets the sign bit of label and calls that method again, passing itself.
 */
package unnamed;

public final class SuspendingContinuation extends gd {
    public int label;
    public Object result;
    public final UserSerialManager manager;

    public SuspendingContinuation(UserSerialManager userSerialManager, gd completion) {
        super(completion);
        this.manager = userSerialManager;
    }

    @Override
    public final Object l1l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.fetchUserSerialId(null, this);
    }
}
