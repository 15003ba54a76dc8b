/*
 * Tree element that maps string keys to child elements in a NodeList, storing a null child as
 * NullElement.INSTANCE. The typed put helpers wrap strings, numbers and booleans in
 * PrimitiveElement, and all of them go through II. Equality and hash come only from the map.
 */
package unnamed;

public final class zk0 extends TreeElement {
    public final NodeList lI1;

    public zk0() {
        ComparatorFactory comparatorFactory = NodeList.DEFAULT_ORDER;
        this.lI1 = new NodeList(false);
    }

    public final void II(String str, TreeElement element) {
        if (element == null) {
            element = NullElement.INSTANCE;
        }
        this.lI1.put(str, element);
    }

    @Override // unnamed.TreeElement
    public final boolean equals(Object obj) {
        // Two instances are equal exactly when their maps are equal, which matches hashCode using
        // the map's hash.
        return obj == this || ((obj instanceof zk0) && ((zk0) obj).lI1.equals(this.lI1));
    }

    @Override // unnamed.TreeElement
    public final int hashCode() {
        return this.lI1.hashCode();
    }

    public final TreeElement l1l(String str) {
        return (TreeElement) this.lI1.get(str);
    }

    /**
     * A null string becomes NullElement.INSTANCE here, while the Number and Boolean helpers pass
     * null straight into PrimitiveElement.
     */
    public final void lI1(String str, String str2) {
        II(str, str2 == null ? NullElement.INSTANCE : new PrimitiveElement(str2));
    }

    public final void llI(String str, Number number) {
        II(str, new PrimitiveElement(number));
    }

    public final void lll(String str, Boolean bool) {
        II(str, new PrimitiveElement(bool));
    }
}
