/*
 * Holds one shared single-element int array exposed as ATTRS.
 */
package unnamed;

public abstract class ThemeAttrs {
	public static final int[] ATTRS = {2130903429};
}
