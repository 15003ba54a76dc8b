/*
 * Callback given a DocumentState and whether that run changed it.
 */
package unnamed;

public interface ExecutionListener {
    void onResult(DocumentState document, boolean changed);
}
