/*
 * Callback that receives one untyped value through accept.
 */
package unnamed;

public interface ValueCallback {
    void accept(Object obj);
}
