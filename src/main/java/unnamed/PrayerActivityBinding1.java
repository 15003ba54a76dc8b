package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The part of the prayer screen's binding that places the content below the header. */
public abstract class PrayerActivityBinding1 implements ViewBinding {
    public final View headerView;
    public final View contentView;

    protected PrayerActivityBinding1(View headerView, View contentView) {
        this.headerView = headerView;
        this.contentView = contentView;
    }
}
