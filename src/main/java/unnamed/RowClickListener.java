package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A tap on the chat list's verse header: kind 0 the card, 1 its go button. Both open the prayer
 * through the adapter's open-prayer callback, when one is set.
 */
public final class RowClickListener implements View.OnClickListener {
    public final ChatAdapter2 adapter;
    public final int kind;

    public RowClickListener(ChatAdapter2 adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Object openPrayer = adapter.viewHolderFactory;
        if (openPrayer != null) {
            ((Function0<?>) openPrayer).invoke();
        }
    }
}
