package unnamed;

import java.util.List;

/** The featured stories, shown full width as a looping banner. */
public final class StoryCarouselRow extends ListItem {
    public final List items;

    public StoryCarouselRow(List items) {
        this.items = items;
    }

    @Override
    public int getSpanSize() {
        return 2;
    }
}
