package unnamed;

/** HTTP header names and values, stored as name, value, name, value ... */
public final class ExtensionSet {
    public final String[] namesAndValues;

    public ExtensionSet(String[] namesAndValues) {
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        this.namesAndValues = namesAndValues;
    }
}
