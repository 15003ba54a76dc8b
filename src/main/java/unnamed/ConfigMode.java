/*
 * Three-valued mode whose constants have ordinals 0 to 2 in the order IGNORE, RESPECT_PERFORMANCE,
 * RESPECT_ALL.
 */
package unnamed;

public enum ConfigMode {
   IGNORE,
   RESPECT_PERFORMANCE,
   RESPECT_ALL;
}
