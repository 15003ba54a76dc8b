package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Ids of the Bible books whose chapter lists are expanded in the book sheet, shared by the sheet and its adapter. */
public final class ExpandedBooks {
    public static Set<Integer> ids = new LinkedHashSet<>();

    private ExpandedBooks() {
    }
}
