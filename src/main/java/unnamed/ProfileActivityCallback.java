/*
 * Delivers an activity result back to the edit-profile screen, and the mode picks what the result
 * means. Mode 0 expects a Boolean and opens the camera when it is true. Mode 1 expects a Boolean
 * and, when it is true and a pending avatar URI is stored, launches a GlanceActionRunner for that
 * URI on the activity's lifecycle scope. Any other mode expects a Uri and launches the same runner
 * for it.
 */
package unnamed;

import android.net.Uri;

import com.belnotia.audio.controller.EditProfileActivity;

public final class ProfileActivityCallback implements ResultCallback {
    public final int mode;
    public final EditProfileActivity activity;

    public ProfileActivityCallback(EditProfileActivity editProfileActivity, int i) {
        mode = i;
        activity = editProfileActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = EditProfileActivity.DEFAULT_SEX;
                if (bool.booleanValue()) {
                    activity.launchCamera();
                }
                break;
            case 1:
                Boolean bool2 = (Boolean) obj;
                EditProfileActivity editProfileActivity = activity;
                Uri uri = editProfileActivity.pendingAvatarUri;
                // Needs both a true result and a non-null pendingAvatarUri; in every other case
                // nothing happens.
                if (bool2.booleanValue() && uri != null) {
                    CommonUtilsKt.launch(LifecycleScope.of(editProfileActivity), null, null, new GlanceActionRunner(editProfileActivity, uri, null, 6), 3);
                    break;
                }
                break;
            default:
                // A null Uri is ignored and nothing is launched.
                Uri uri2 = (Uri) obj;
                int i3 = EditProfileActivity.DEFAULT_SEX;
                EditProfileActivity editProfileActivity2 = activity;
                if (uri2 != null) {
                    CommonUtilsKt.launch(LifecycleScope.of(editProfileActivity2), null, null, new GlanceActionRunner(editProfileActivity2, uri2, null, 6), 3);
                    break;
                }
                break;
        }
    }
}
