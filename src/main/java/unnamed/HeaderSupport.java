/*
 * Decides the cache policy from headers by scanning every Cache-Control header, matched
 * case-insensitively, and splitting its value on commas.
 */
package unnamed;

import java.util.Locale;

/** Reads request/response headers. */
public final class HeaderSupport {
    private HeaderSupport() {
    }

    /** Cache-Control "no-store" turns caching off; anything else leaves it on. */
    public static CachePolicy parseCachePolicy(HeaderList headers) {
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            if (name.equalsIgnoreCase("Cache-Control")) {
                // Each directive is trimmed and lower-cased, so " No-Store" matches, but
                // "no-store=1" does not.
                for (String directive : headers.value(i).split(",")) {
                    if (directive.trim().toLowerCase(Locale.US).equals("no-store")) {
                        return CachePolicy.DISABLED;
                    }
                }
            }
        }
        // Empty headers, or headers with no no-store directive, leave caching on.
        return CachePolicy.ENABLED;
    }
}
