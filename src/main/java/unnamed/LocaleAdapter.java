/*
 * Wraps Gson's built-in Locale type adapter as a LibraryAdapter.
 */
package unnamed;

/** A Locale as language_country_variant. */
public final class LocaleAdapter extends LibraryAdapter {
    public LocaleAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.LOCALE);
    }
}
