/*
 * Resumption state for a suspended AppRepository.checkUpdate call: l1l stores the delivered
 * result, flags the label and calls checkUpdate again with this object so the call can continue.
 */
package unnamed;

public final class ContinuationImpl3 extends gd {

    public int label;

    public Object result;

    public final AppRepository repository;

    public ContinuationImpl3(AppRepository repository, gd completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object l1l(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return repository.checkUpdate(0, this);
    }
}
