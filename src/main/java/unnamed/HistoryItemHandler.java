package unnamed;

import android.content.Context;
import android.content.Intent;

import com.belnotia.audio.controller.PrayerActivity;

/**
 * Clicks on a read history entry (the same collection record as a favourite). Kind 0 (the card)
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
        FavouriteItem entry = (FavouriteItem) obj;
        if (kind == 0) {
            Context context = owner.requireContext();
            String bookName = entry.getBookName() != null ? entry.getBookName() : "";
            int chapter = entry.getChapter() != null ? entry.getChapter() : 1;
            String verse = entry.getVerse();
            Intent intent = new Intent(context, PrayerActivity.class);
            intent.putExtra("isCompleted", true);
            intent.putExtra("reference", verse != null ? bookName + " " + chapter + ":" + verse : bookName + " " + chapter);
            intent.putExtra("moduleIndex", 0);
            intent.putExtra("body", entry.getContent() != null ? entry.getContent() : "");
            owner.startActivity(intent);
        } else if (entry.getId() != null) {
            CommonUtilsKt.createSharedState(LifecycleScope.from(owner.getViewLifecycleOwner()), null, null,
                    new ReaderLoadCoroutine(owner, entry.getId(), null, 5), 3);
        }
        return UnitValue.INSTANCE;
    }
}
