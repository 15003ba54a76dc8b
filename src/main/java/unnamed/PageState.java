package unnamed;

import java.util.List;

/**
 * The onboarding pages: the page to start at, the page count shown by the indicator (the step
 * pages plus the two screens around them) and the step pages.
 */
public class PageState {
    public final int startIndex;
    public final int totalPages;
    /** Same as totalPages, under the name the step list reads. */
    public final int pageCount;
    public final List pages;

    public PageState(int startIndex, int totalPages, List pages) {
        this.startIndex = startIndex;
        this.totalPages = totalPages;
        this.pageCount = totalPages;
        this.pages = pages;
    }
}
