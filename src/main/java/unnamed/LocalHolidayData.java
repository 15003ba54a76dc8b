package unnamed;

/**
 * The holiday calendar screen's bundled holiday list and name lookup (see TextLoader). The lookup
 * is a HolidayFragmentCallback at the caller; typed by its supertype until that class builds.
 */
public final class LocalHolidayData extends TextLoader {
    public LocalHolidayData(String json, IntCallback lookup) {
        super(json, lookup);
    }
}
