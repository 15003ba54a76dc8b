/*
 * Covers EditProfileActivity with preferences seeded by open(): signed in as "Ruth" and no stored
 * avatar. Saving should trim and store the name and introduction and finish the screen. The name
 * should be cut to 30 characters while a counter tracks its length. A picked image should replace
 * the add icon, and an unreachable stored http avatar should fall back to the default. waitFor
 * polls a view's visibility because the image loads finish off the main thread.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.belnotia.audiobook.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import unnamed.AppPrefs;

/** The profile editor shows the signed-in name and saves the edited one; it shows the picked avatar. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    private EditProfileActivity open() {
        // AppPrefs.prefs is static, so each test seeds it again; removing user_image keeps an
        // earlier test's avatar out.
        AppPrefs.prefs.putBoolean("is_sign", true);
        AppPrefs.prefs.putString("user_name", "Ruth");
        AppPrefs.prefs.remove("user_image");
        return Robolectric.buildActivity(EditProfileActivity.class).setup().get();
    }

    @Test
    public void saveStoresTheNewName() {
        EditProfileActivity activity = open();
        EditText name = activity.findViewById(R.id.nameInput);
        assertEquals("Ruth", name.getText().toString());
        // The surrounding spaces check that saving trims the name to "Naomi".
        name.setText("  Naomi ");
        ((EditText) activity.findViewById(R.id.introInput)).setText("Reads Psalms");
        activity.findViewById(R.id.saveButton).performClick();
        assertEquals("Naomi", AppPrefs.prefs.getString("user_name", null));
        assertEquals("Reads Psalms", AppPrefs.prefs.getString("introduction", null));
        // isFinishing shows that saving also closed the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nameIsHeldToThirtyCharactersAndCounted() {
        EditProfileActivity activity = open();
        EditText name = activity.findViewById(R.id.nameInput);
        TextView counter = activity.findViewById(R.id.nameCounter);
        // "4/30" is the length of "Ruth" over the 30-character limit.
        assertEquals("4/30", counter.getText().toString());
        name.setText("abcdefghijklmnopqrstuvwxyz0123456789");
        // The 36-character input keeps only its first 30 characters, ending at "0123".
        assertEquals("abcdefghijklmnopqrstuvwxyz0123", name.getText().toString());
        assertEquals("30/30", counter.getText().toString());
    }

    private static void waitFor(View view, int visibility) throws InterruptedException {
        // Up to 100 rounds of a 50 ms sleep and a main-looper idle, about five seconds, then it
        // returns even if the visibility never arrives; callers assert afterwards.
        for (int i = 0; i < 100 && view.getVisibility() != visibility; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedAvatarShowsAndAnUnloadableStoredOneFallsBack() throws Exception {
        EditProfileActivity activity = open();
        ImageView avatar = activity.findViewById(R.id.avatarImage);
        View addIcon = activity.findViewById(R.id.avatarAddIcon);
        assertEquals(View.VISIBLE, addIcon.getVisibility());
        File photo = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a 40x30 PNG into the cache dir as the file the picker will return.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.avatarContainer).performClick();
        ShadowActivity screen = shadowOf(activity);
        // The click starts an ACTION_GET_CONTENT picker for a result; receiveResult answers it
        // with the file's URI.
        Intent picker = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        screen.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The add icon hides once the picked image is shown.
        waitFor(addIcon, View.GONE);
        assertEquals(View.VISIBLE, avatar.getVisibility());
        assertNotNull(avatar.getDrawable());
        activity.findViewById(R.id.saveButton).performClick();
        assertTrue(activity.isFinishing());

        // Reopened with a stored http avatar that cannot be fetched (the editor hides the add
        // icon when the load starts): the failed load brings the default avatar back.
        AppPrefs.prefs.putString("user_image", "http://127.0.0.1:1/avatar.jpg");
        // Built without open(), so the http avatar stored just above is kept.
        EditProfileActivity reopened = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        View icon = reopened.findViewById(R.id.avatarAddIcon);
        // The icon hides while the load runs and comes back when it fails, so waiting for VISIBLE
        // catches the fallback.
        waitFor(icon, View.VISIBLE);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(View.GONE, reopened.findViewById(R.id.avatarImage).getVisibility());
    }
}
