package unnamed;

import java.util.LinkedHashSet;

/** The keys of the items a screen has already logged as shown. */
public final class ImpressionTracker {
    public final LinkedHashSet seenKeys = new LinkedHashSet();
}
