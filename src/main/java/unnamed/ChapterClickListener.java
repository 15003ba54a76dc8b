package unnamed;

import android.view.View;

import com.belnotia.audio.view.ExploreSegmentBar;
import com.belnotia.audio.view.HistorySegmentBar;
import com.belnotia.audio.view.TabBarView;

/**
 * Click listener of one item of a bar or list: value is the item's index (or chapter), kind picks
 * the action and owner is the bar or adapter. Recovered from the places that set it:
 * 1  ChatSettingsAdapter: the quick question at position value was tapped. Nothing builds a
 *    quick-question adapter (viewType 1), so whom it tells is unknown and the case throws.
 * 2  ExploreSegmentBar: selects segment value and tells onSelected.
 * 4  HistorySegmentBar: selects segment value and tells onSelected.
 * 5  TabBarView: selects tab value and tells onTabSelected.
 * The (holder, adapter, chapter) form: ContentAdapter's chapter chip tells the adapter's host
 * (book id, book name, chapter) that chapter value of the holder's book was chosen.
 */
public final class ChapterClickListener implements View.OnClickListener {
    /** Kind of the chapter-chip form, which R8 gave its own constructor. */
    public static final int CHAPTER_CHIP = 0;

    public final int value;
    public final int kind;
    public final Object owner;
    public final Object adapter;

    public ChapterClickListener(int value, int kind, Object owner) {
        this.value = value;
        this.kind = kind;
        this.owner = owner;
        this.adapter = null;
    }

    public ChapterClickListener(Object holder, Object adapter, int chapter) {
        this.value = chapter;
        this.kind = CHAPTER_CHIP;
        this.owner = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case CHAPTER_CHIP: {
                CollapsibleViewHolder holder = (CollapsibleViewHolder) owner;
                ((BibleUiFunction) ((ContentAdapter) adapter).host).invoke(holder.position, holder.text, value);
                return;
            }
            case 2: {
                ExploreSegmentBar bar = (ExploreSegmentBar) owner;
                bar.updateSelection(value, true);
                if (bar.onSelected != null) bar.onSelected.invoke(value);
                return;
            }
            case 4: {
                HistorySegmentBar bar = (HistorySegmentBar) owner;
                bar.setSelectedIndex(value);
                if (bar.onSelected != null) bar.onSelected.invoke(value);
                return;
            }
            case 5: {
                // The listener decides whether the tab may change and then selects it on the bar.
                TabBarView bar = (TabBarView) owner;
                if (bar.onTabSelected != null) bar.onTabSelected.invoke(value);
                return;
            }
            default:
                break;
        }
        throw new IllegalStateException("ChapterClickListener kind " + kind + " has no known receiver");
    }
}
