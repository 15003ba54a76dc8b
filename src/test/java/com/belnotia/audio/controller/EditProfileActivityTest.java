package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import com.belnotia.audiobook.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppPrefs;

/** The profile editor shows the signed-in name and saves the edited one. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    private EditProfileActivity open() {
        AppPrefs.prefs.putBoolean("is_sign", true);
        AppPrefs.prefs.putString("user_name", "Ruth");
        return Robolectric.buildActivity(EditProfileActivity.class).setup().get();
    }

    @Test
    public void saveStoresTheNewName() {
        EditProfileActivity activity = open();
        EditText name = activity.findViewById(R.id.nameInput);
        assertEquals("Ruth", name.getText().toString());
        name.setText("  Naomi ");
        ((EditText) activity.findViewById(R.id.introInput)).setText("Reads Psalms");
        activity.findViewById(R.id.saveButton).performClick();
        assertEquals("Naomi", AppPrefs.prefs.getString("user_name", null));
        assertEquals("Reads Psalms", AppPrefs.prefs.getString("introduction", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nameIsHeldToThirtyCharactersAndCounted() {
        EditProfileActivity activity = open();
        EditText name = activity.findViewById(R.id.nameInput);
        TextView counter = activity.findViewById(R.id.nameCounter);
        assertEquals("4/30", counter.getText().toString());
        name.setText("abcdefghijklmnopqrstuvwxyz0123456789");
        assertEquals("abcdefghijklmnopqrstuvwxyz0123", name.getText().toString());
        assertEquals("30/30", counter.getText().toString());
    }
}
