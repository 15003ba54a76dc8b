package unnamed;

import android.content.Context;
import android.content.Intent;

import com.belnotia.audio.controller.PrayerActivity;

/**
 * Clicks on a read history entry (a collection record, bound as a GroupEntry). Kind 0 (the card)
 * opens the finished reading in PrayerActivity; kind 1 (the action icon) removes the entry from
 * the collection, after which the list reloads.
 */
public final class HistoryItemHandler implements IntCallback {
    public final ExploreReadHistoryFragment owner;
    public final int kind;

    public HistoryItemHandler(ExploreReadHistoryFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        GroupEntry entry = (GroupEntry) obj;
        if (kind == 0) {
            Context context = owner.requireContext();
            String bookName = entry.getName() != null ? entry.getName() : "";
            int chapter = entry.getNumber() != null ? entry.getNumber() : 1;
            String verse = entry.getSuffix();
            Intent intent = new Intent(context, PrayerActivity.class);
            intent.putExtra("isCompleted", true);
            intent.putExtra("reference", verse != null ? bookName + " " + chapter + ":" + verse : bookName + " " + chapter);
            intent.putExtra("moduleIndex", 0);
            intent.putExtra("body", entry.getText() != null ? entry.getText() : "");
            owner.startActivity(intent);
        } else if (entry.getId() != null) {
            CommonUtilsKt.createSharedState(LifecycleScope.from(owner.getViewLifecycleOwner()), null, null,
                    new ReaderLoadCoroutine(owner, entry.getId(), null, 5), 3);
        }
        return UnitValue.INSTANCE;
    }
}
