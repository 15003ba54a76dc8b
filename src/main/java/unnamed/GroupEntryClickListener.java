package unnamed;

import android.view.View;

/**
 * Clicks on an entry card of a MixedItemAdapter. Kind 0 is the card's action icon and goes to the
 * adapter's footerStyle callback (remove); kind 1 is the card itself and goes to headerStyle (open).
 * An unset callback ignores the click.
 */
public class GroupEntryClickListener implements View.OnClickListener {
    public final MixedItemAdapter adapter;
    public final GroupEntry entry;
    public final int kind;

    public GroupEntryClickListener(MixedItemAdapter adapter, GroupEntry entry, int kind) {
        this.adapter = adapter;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        IntCallback callback = kind == 0 ? adapter.footerStyle : adapter.headerStyle;
        if (callback != null) {
            callback.invoke(entry);
        }
    }
}
