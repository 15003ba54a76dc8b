package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the two profile-shaped screens: the profile editor (avatar, name and intro
 * inputs) and the widget guide sheet (bottom sheet with steps). Each constructor fills its own
 * screen's views; the other screen's fields stay null.
 */
public final class ProfileBinding implements ViewBinding {
    public final FrameLayout root;
    /** A FrameLayout on the profile editor, a TextView on the widget guide. */
    public final View backButton;
    public final TextView titleText;

    // Profile editor
    public ImageView avatarAddIcon;
    public FrameLayout avatarContainer;
    public ImageView avatarImage;
    public TextView introCounter;
    public EditText introInput;
    public TextView introLabel;
    public TextView nameCounter;
    public EditText nameInput;
    public TextView nameLabel;
    public TextView saveButton;
    /** The intro input and its counter, under the names the bio setter reads. */
    /** The editor's loading indicator; activity_edit_profile has none, so it stays null. */
    public View llProgress;
    public EditText bioInput;
    public TextView bioCounter;

    // Widget guide
    public ConstraintLayout bottomSheet;
    public ImageButton closeButton;
    public View dimOverlay;
    public TextView nextButton;
    public LinearLayout pageContent;
    public TextView stepText;
    public View dot0;
    public View dot1;
    public View dot2;
    public View dot3;
    public ImageView illustrationImage;

    public ProfileBinding(FrameLayout root, ImageView avatarAddIcon, FrameLayout avatarContainer, ImageView avatarImage, FrameLayout backButton, FrameLayout editProfileRoot, TextView introCounter, EditText introInput, TextView introLabel, TextView nameCounter, EditText nameInput, TextView nameLabel, TextView saveButton, TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.avatarAddIcon = avatarAddIcon;
        this.avatarContainer = avatarContainer;
        this.avatarImage = avatarImage;
        this.introCounter = introCounter;
        this.introInput = introInput;
        this.introLabel = introLabel;
        this.nameCounter = nameCounter;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.saveButton = saveButton;
        this.bioInput = introInput;
        this.bioCounter = introCounter;
    }

    public ProfileBinding(FrameLayout root, TextView backButton, ConstraintLayout bottomSheet, ImageButton closeButton, View dimOverlay, View dot0, View dot1, View dot2, View dot3, ImageView illustrationImage, TextView nextButton, LinearLayout pageContent, TextView stepText, TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.bottomSheet = bottomSheet;
        this.closeButton = closeButton;
        this.dimOverlay = dimOverlay;
        this.nextButton = nextButton;
        this.pageContent = pageContent;
        this.stepText = stepText;
        this.dot0 = dot0;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.illustrationImage = illustrationImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
