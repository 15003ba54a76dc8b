/*
 * Exposes one shared instance, created when the class is initialised.
 */
package unnamed;

public final class Singleton extends BaseSingleton {
   public static final Singleton INSTANCE = new Singleton();
}
