/*
 * Handles clicks in the profile editor. The background hides the keyboard, the avatar opens image
 * picking, and back closes the screen. Save stores the trimmed name and introduction in
 * preferences, notifies the session and closes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.belnotia.audio.controller.EditProfileActivity;

/**
 * Clicks of the profile editor, by kind: 0 the background (drops focus and the keyboard), 1 the
 * avatar (picks an image), 2 back, 3 save (stores name and introduction, then closes).
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;
    public final int kind;

    public AvatarClickListener(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ProfileBinding binding = activity.binding;
        switch (kind) {
            case 0:
                hideKeyboard(binding);
                break;
            case 1:
                activity.cropImageLauncher.launch("image/*");
                break;
            case 2:
                activity.finish();
                break;
            // Any kind other than 0, 1 or 2 acts as save.
            default:
                hideKeyboard(binding);
                // Leading and trailing spaces are dropped, so "  Hi " is stored as "Hi".
                String name = binding.nameInput.getText().toString().trim();
                String introduction = binding.introInput.getText().toString().trim();
                AppPrefs.prefs.putString("user_name", name);
                AppPrefs.prefs.putString("introduction", introduction);
                // Called only after both values are written, so whatever it notifies can already
                // read them.
                UserSession.notifyUserProfileChanged();
                activity.finish();
                break;
        }
    }

    private void hideKeyboard(ProfileBinding binding) {
        // The introduction field is used whenever the name field lacks focus, whether or not the
        // introduction field has focus itself.
        EditText focused = binding.nameInput.hasFocus() ? binding.nameInput : binding.introInput;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        focused.clearFocus();
    }
}
