/*
 * A Holder whose getValue defaults to returning get().
 */
package unnamed;

public interface ValueSource extends Holder {
    default Object getValue() { return get(); }
}
