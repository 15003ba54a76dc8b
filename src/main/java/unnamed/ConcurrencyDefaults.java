/*
 * Sets DEFAULT_CONCURRENCY to 0 at class load and reads the flow defaultConcurrency property,
 * whose default is 16.
 */
package unnamed;

public abstract class ConcurrencyDefaults {
   public static final int DEFAULT_CONCURRENCY;

   static {
      DEFAULT_CONCURRENCY = 0;
      ApiFactory.readLongProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }
}
