package unnamed;

import java.io.File;

/** The holiday calendar screen's repository: the same repository the widget uses (ImageLoader). */
public final class HolidayRepository extends ImageLoader {
    public final LoaderConfig config;

    public HolidayRepository(RequestManager requestManager, File cacheDir, LocalHolidayData localData, LoaderConfig config) {
        super(requestManager, cacheDir, localData, new Gson());
        this.config = config;
    }
}
