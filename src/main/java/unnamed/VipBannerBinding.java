package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class VipBannerBinding implements ViewBinding {
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    public VipBannerBinding(android.widget.TextView subtitleText, android.widget.TextView titleText) {
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public android.view.View getRoot() {
        return subtitleText;
    }
}
