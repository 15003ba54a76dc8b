/*
 * Exposes one shared Pool, built with 14, to every implementing type.
 */
package unnamed;

public interface Constants2 {
    Pool BITS16_POOL = new Pool(14);
}
