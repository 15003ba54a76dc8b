/*
 * Gives a hash map capacity for an expected size through MapsKt; for example, 4 entries give
 * 4/0.75+1, so 6.
 */
package unnamed;

public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.capacityFor(expectedSize);
    }
}
