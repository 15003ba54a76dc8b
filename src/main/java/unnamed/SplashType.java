/*
 * Four splash kinds; reordering them changes their ordinal values.
 */
package unnamed;

public enum SplashType {
    HOT_SPLASH(),
    COLD_SPLASH(),
    GUIDE(),
    OTHER();
}
