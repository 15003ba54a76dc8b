/*
 * Callback that writes a string into one of the profile editor's text fields, moves the cursor to
 * its end and updates the matching character counter. mode 0 targets the name field with a limit
 * of 30; every other mode targets the bio field with a limit of 150. It returns
 * VoidResult.INSTANCE.
 */
package unnamed;

import android.widget.EditText;

import com.belnotia.audio.controller.EditProfileActivity;

public final class ProfileTextSetter implements ActionCallback {
    public final EditProfileActivity activity;
    public final int mode;

    public ProfileTextSetter(final EditProfileActivity activity, final int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke(final Object o) {
        final int mode = this.mode;
        final VoidResult result = VoidResult.INSTANCE;
        final EditProfileActivity activity = this.activity;
        // The argument must be a String; a null one fails at the first length() call.
        final String p0 = (String) o;

        switch (mode) {
            default:
                int defaultSex = EditProfileActivity.DEFAULT_SEX;
                // binding is read again and null-checked before each use; an unset binding goes to
                // throwUninitializedProperty, followed by throw null so the branch cannot fall
                // through.
                ProfileBinding binding = activity.binding;
                if (binding == null) {
                    GuideState.throwUninitializedProperty("binding");
                    throw null;
                }
                ((EditText) binding.bioInput).setText(p0);
                binding = activity.binding;
                if (binding == null) {
                    GuideState.throwUninitializedProperty("binding");
                    throw null;
                }
                ((EditText) binding.bioInput).setSelection(p0.length());
                binding = activity.binding;
                if (binding == null) {
                    GuideState.throwUninitializedProperty("binding");
                    throw null;
                }
                // Example: a 12-character bio passes a count of 12 against the limit of 150.
                EditProfileActivity.setCounterText(binding.bioCounter, p0.length(), 150);
                return result;
            case 0:
                defaultSex = EditProfileActivity.DEFAULT_SEX;
                binding = activity.binding;
                if (binding == null) {
                    GuideState.throwUninitializedProperty("binding");
                    throw null;
                }
                ((EditText) binding.nameInput).setText(p0);
                binding = activity.binding;
                if (binding == null) {
                    GuideState.throwUninitializedProperty("binding");
                    throw null;
                }
                ((EditText) binding.nameInput).setSelection(p0.length());
                binding = activity.binding;
                if (binding == null) {
                    GuideState.throwUninitializedProperty("binding");
                    throw null;
                }
                // Example: a 7-character name passes a count of 7 against the limit of 30.
                EditProfileActivity.setCounterText(binding.nameCounter, p0.length(), 30);
                return result;
        }
    }
}
