/*
 * Static pass-through to CollectionUtils.sizeOrDefault under the name IllI.
 */
package unnamed;

public final class l6 {
    private l6() {
    }

    public static int IllI(Iterable iterable) {
        return CollectionUtils.sizeOrDefault(iterable);
    }
}
