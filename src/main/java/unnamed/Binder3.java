package unnamed;

/** A continuation: takes the result of a step and knows its context. */
public interface Binder3 {
    void bind(Object result);

    Pipeline getBinding();
}
