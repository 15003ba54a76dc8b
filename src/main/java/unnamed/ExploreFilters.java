package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The explore filter names logged per pager page, in the order of the segment bar tabs. */
public final class ExploreFilters {
    public static final List<String> TYPES =
            Collections.unmodifiableList(Arrays.asList("watch", "story", "read", "listen", "favourites"));
    public static final List<String> FILTER_TYPES = TYPES;

    private ExploreFilters() {
    }
}
