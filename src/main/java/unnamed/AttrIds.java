/*
 * Holds two fixed integer arrays of attribute identifiers for other code to look up.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] SUPPORT_ATTRS = {2130903624, 2130904016};
    public static final int[] THEME_ATTRS = {16842931, 2130903636, 2130903637, 2130903638, 2130903683, 2130903692, 2130903693};
}
