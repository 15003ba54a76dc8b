package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding whose views are set one by one by the code that looks them up. */
public final class StoryDetailBinding implements ViewBinding {
    public View root;
    public View backBtn;
    public View bgImage;
    public View contentBackground;
    public View detailList;
    public View navBar;
    public View shareBtn;
    public View startPlanBtn;

    @Override
    public View getRoot() {
        return root;
    }
}
