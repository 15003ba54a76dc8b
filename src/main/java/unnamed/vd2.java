/*
 * IllegalArgumentException whose message reports an unpaired surrogate from two indices.
 */
package unnamed;

public final class vd2 extends IllegalArgumentException {
    public vd2(int i, int j) {
        super(HashUtil.concatInts(i, "Unpaired surrogate at index ", j, " of "));
    }
}
