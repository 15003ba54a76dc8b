package unnamed;

/** Base of the lambda classes: a function object that knows its arity (kotlin's Lambda). */
public abstract class wm0 {
    public final int arity;

    public wm0(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }
}
