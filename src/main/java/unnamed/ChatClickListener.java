package unnamed;

import android.view.View;

/**
 * The chat tab's bottom entry: kind 0 the entry bar, 1 its send icon. Either opens the Bible guide
 * chat.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final int kind;

    public ChatClickListener(ChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        fragment.sendBibleGuide();
    }
}
