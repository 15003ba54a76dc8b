package unnamed;

/** The default weight of a child in a row or column (Glance's defaultWeight): it takes the space left. */
public enum ModifierDefaults {
    DEFAULT
}
