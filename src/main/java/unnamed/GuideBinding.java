package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding whose views are set one by one by the code that looks them up (the guide steps; the update dialog reads the same shape). */
public final class GuideBinding implements ViewBinding {
    public View root;
    public View indicatorBar;
    public View nextButton;
    public View optionList;
    public View pageIndicator;
    public View skipButton;
    public View stepContentContainer;
    public View stepIcon;
    public View stepTitle;
    public View actionButton;
    public View actionView;
    public View contentLayout;
    public View contentView;
    public View errorContainer;
    public View icon;
    public View imageView;
    public View message;
    public View progressBar;
    public View progressText;
    public View subtitle;
    public View titleView;

    @Override
    public View getRoot() {
        return root;
    }
}
