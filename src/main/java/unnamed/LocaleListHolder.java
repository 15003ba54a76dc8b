/*
 * Wraps a LocaleList and forwards equals, hashCode and toString to it. Two holders therefore
 * compare equal, and hash alike, exactly when their lists do, and the holder prints as its list.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder {
    public final LocaleList locales;

    public LocaleListHolder(LocaleList localeList) {
        this.locales = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        return this.locales.equals(((LocaleListHolder) obj).locales);
    }

    @Override
    public final int hashCode() {
        return this.locales.hashCode();
    }

    @Override
    public final String toString() {
        return this.locales.toString();
    }
}
