/*
 * A BaseState carrying one integer code fixed at construction.
 */
package unnamed;

public final class ErrorCodeHolder extends BaseState {
    public final int code;

    public ErrorCodeHolder(int i) {
        this.code = i;
    }
}
