/*
 * Holds one shared tag string, made once by Api.createTag when the class initializes.
 */
package unnamed;

public abstract class ConstraintTags {

  public static final String TAG = Api.createTag("ConstraintTracker");
}
