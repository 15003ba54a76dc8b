package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The part of a paged screen's binding that holds its pager. */
public abstract class ChatHistoryBinding implements ViewBinding {
    public View pager;
}
