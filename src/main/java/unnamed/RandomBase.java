/*
 * Subclasses supply a java.util.Random through getRandom, and getImpl passes that same generator
 * to the platform base.
 */
package unnamed;

import java.util.Random;

/** kotlin.random.Random over a java.util.Random (AbstractPlatformRandom). */
public abstract class RandomBase extends kotlin.random.AbstractPlatformRandom {
    public abstract Random getRandom();

    @Override
    public Random getImpl() {
        return getRandom();
    }
}
