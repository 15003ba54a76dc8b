/*
 * Enum with a single constant, MergePathsApi19, and a private no-op constructor.
 */
package unnamed;

public enum MergePathsMode {
   MergePathsApi19;

   private MergePathsMode() {
   }
}
