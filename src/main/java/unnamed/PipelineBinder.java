/*
 * Contract with bind, which takes an object, and getBinding, which returns a Pipeline.
 */
package unnamed;

public interface PipelineBinder<T> {
    void bind(Object xList);

    Pipeline getBinding();
}
