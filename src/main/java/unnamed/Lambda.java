package unnamed;

/** Base of the lambda classes: a function object that knows its arity (kotlin's Lambda). */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
