package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.belnotia.audio.controller.PrayerActivity;
import com.belnotia.audiobook.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * ChatFragment::openPrayer: the chat list's verse header opens the prayer screen for the daily
 * phrase the fragment loaded (ChatContentLoader kind 1); until it has loaded, a toast says so.
 */
public final class OpenPrayerReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public OpenPrayerReference(int arity, ChatFragment receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ChatFragment fragment = (ChatFragment) getBoundReceiver();
        HomeDailyPhrase phrase = fragment.listener;
        if (phrase == null) {
            Toast.makeText(fragment.requireContext(), R.string.loading_text, Toast.LENGTH_SHORT).show();
            return kotlin.Unit.INSTANCE;
        }
        // Same extras as the today tab's prayer card: "" for a missing text, -1 for a missing id.
        Intent intent = new Intent(fragment.requireContext(), PrayerActivity.class)
                .putExtra("scripture", phrase.scripture == null ? "" : phrase.scripture)
                .putExtra("devotional", phrase.joinVerseTexts())
                .putExtra("prayerContent", phrase.prayerContent == null ? "" : phrase.prayerContent)
                .putExtra("reference", phrase.getReference())
                .putExtra("sourceId", phrase.id != null ? phrase.id.intValue() : -1)
                .putExtra("alreadyPrayed", phrase.prayerStatus)
                .putExtra("scriptureCollectionId", phrase.scriptureCollectionId != null ? phrase.scriptureCollectionId.intValue() : -1)
                .putExtra("chapterCollectionId", phrase.chapterCollectionId != null ? phrase.chapterCollectionId.intValue() : -1)
                .putExtra("scriptureCollectionStatus", Boolean.TRUE.equals(phrase.scriptureCollectionStatus))
                .putExtra("chapterCollectionStatus", Boolean.TRUE.equals(phrase.chapterCollectionStatus));
        fragment.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
