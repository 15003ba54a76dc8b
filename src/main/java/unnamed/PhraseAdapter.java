package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the chat and story detail list adapter. In chat mode the screen sets the listeners for
 * a welcome question click (its index), a long press on a bubble and the copy button (the message).
 */
public abstract class PhraseAdapter extends RecyclerView.Adapter<ViewHolderBase> {
    public IntCallback questionListener;
    public IntCallback longClickListener;
    public IntCallback copyListener;

    public final void notifyChanged() {
        notifyDataSetChanged();
    }
}
