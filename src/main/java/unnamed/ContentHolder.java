/*
 * Store message carrying one ConstantBase value, set once at construction.
 */
package unnamed;

public final class ContentHolder extends StoreMessage {
    public final ConstantBase content;

    public ContentHolder(ConstantBase constantBase) {
        this.content = constantBase;
    }
}
