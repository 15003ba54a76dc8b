package unnamed;

/** The default map entry of the preferences map field: string keys, message values. */
public final class PreferenceEntryDefaults {
    public static final MapEntryCodec DEFAULT_ENTRY = new MapEntryCodec(FieldType.STRING, FieldType.MESSAGE);

    private PreferenceEntryDefaults() {
    }
}
