/*
 * A Result that can also take a value through setValue.
 */
package unnamed;

public interface ValueSetter extends Result {
    void setValue(Object obj);
}
