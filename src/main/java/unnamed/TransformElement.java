package unnamed;

public interface TransformElement extends Throwing {
    @Override
    default ObserverHost getKey() {
        return KindedFactory.ofKind9;
    }

    Object transform(TransformInput input, TransformContinuation continuation);
}
