package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class FragmentChatHistoryBinding implements ViewBinding {
    public final android.widget.FrameLayout root;
    public final androidx.recyclerview.widget.RecyclerView historyList;

    public FragmentChatHistoryBinding(android.widget.FrameLayout root, androidx.recyclerview.widget.RecyclerView historyList) {
        this.root = root;
        this.historyList = historyList;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
