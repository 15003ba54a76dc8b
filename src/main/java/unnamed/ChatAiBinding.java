package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of the AI chat screen, set view by view by the screen that looks them up. */
public final class ChatAiBinding implements ViewBinding {
    public View root;
    public View inputField;
    public View placeholderView;
    public View topContainer;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public View backButton;
    public View sendButton;

    @Override
    public View getRoot() {
        return root;
    }
}
