package unnamed;

import java.util.Arrays;
import java.util.Random;

/**
 * A shuffled order of playlist indices (media3 DefaultShuffleOrder): I = shuffled indices,
 * ll = position of each index inside I.
 */
public final class ShuffleOrder {
    public final Random random;
    public final int[] shuffled;
    public final int[] I;
    public final int[] ll;

    public ShuffleOrder(int[] shuffled, Random random) {
        this.random = random;
        this.shuffled = shuffled;
        this.I = shuffled;
        this.ll = new int[shuffled.length];
        for (int i = 0; i < shuffled.length; i++) {
            ll[shuffled[i]] = i;
        }
    }

    /** Inserts count new indices at the front of the playlist, each at a random shuffled slot. */
    public final ShuffleOrder insert(int count) {
        return insert(0, count);
    }

    public final ShuffleOrder insert(int insertionIndex, int count) {
        int[] points = new int[count];
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            points[i] = random.nextInt(shuffled.length + 1);
            int swap = random.nextInt(i + 1);
            values[i] = values[swap];
            values[swap] = i + insertionIndex;
        }
        Arrays.sort(points);
        int[] result = new int[shuffled.length + count];
        int old = 0;
        int inserted = 0;
        for (int i = 0; i < result.length; i++) {
            if (inserted < count && old == points[inserted]) {
                result[i] = values[inserted++];
            } else {
                result[i] = shuffled[old++];
                if (result[i] >= insertionIndex) {
                    result[i] += count;
                }
            }
        }
        return new ShuffleOrder(result, new Random(random.nextLong()));
    }
}
