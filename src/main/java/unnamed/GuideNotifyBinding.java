package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The part of the reminder guide's binding that holds its time picker. */
public abstract class GuideNotifyBinding implements ViewBinding {
    public View timePicker;
}
