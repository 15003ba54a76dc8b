/*
 * Transform step keyed by KindedFactory.KIND_9 by default; implementers provide transform.
 */
package unnamed;

public interface TransformElement extends Throwing {
    @Override
    default ObserverHost getKey() {
        return KindedFactory.KIND_9;
    }

    Object transform(TransformInput input, TransformContinuation continuation);
}
