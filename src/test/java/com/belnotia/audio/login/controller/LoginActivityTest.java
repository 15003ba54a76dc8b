/*
 * Creates an account on the test server over HTTP, opens the login activity with the back-button
 * extra, signs in, and polls until the activity finishes. It then checks that the session reports
 * signed in and that an account id is stored in preferences. It also checks that the user name is
 * "reader", the part of the email before the @.
 */
package com.belnotia.audio.login.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.belnotia.audiobook.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import server.StandInServerRule;
import unnamed.ApiClient;
import unnamed.AppPrefs;
import unnamed.UserSession;

/** Signing in from the login screen (as settings opens it) stores the account, its name, and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule public final StandInServerRule backend = new StandInServerRule();

    @Test
    public void signInStoresTheAccount() throws Exception {
        // The account must exist on the server before sign-in, and any status other than 200 fails
        // the test here.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(ApiClient.baseUrl + "stand-in/create_account").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("{\"email\":\"reader@example.org\",\"password\":\"s3cret\"}".getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("extra_show_back", true)).setup().get();
        ((EditText) login.findViewById(R.id.emailInput)).setText("reader@example.org");
        ((EditText) login.findViewById(R.id.passwordInput)).setText("s3cret");
        login.findViewById(R.id.signInButton).performClick();
        // Sign-in finishes asynchronously, so the loop allows up to ten seconds, sleeping 20 ms
        // and idling the main looper until the activity finishes.
        long end = System.currentTimeMillis() + 10_000;
        while (!login.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(login.isFinishing());
        assertTrue(UserSession.isSignedIn());
        // Only the presence of the account id is checked, since its value comes from the server.
        assertNotNull(AppPrefs.prefs.getString("account_uuid", null));
        // The profile and the greeting show the account that signed in.
        assertEquals("reader", UserSession.getUserName());
    }
}
