/*
 * Annotation type with no members; default CLASS retention applies.
 */
package unnamed;

public @interface MarkerAnnotation {
}
