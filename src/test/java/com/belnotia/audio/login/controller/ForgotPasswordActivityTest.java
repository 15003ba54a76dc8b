/*
 * Runs the forgot-password activity through its email, code and new-password steps against the
 * server that StandInServerRule provides. Each test starts from an account created over HTTP.
 * Every click goes through continueAndWait, which polls the activity's step or visible error while
 * pumping the main looper, because the replies come over real HTTP and need wall-clock time as
 * well as looper turns. One test follows the whole success path and checks that the server dropped
 * the reset code. The other checks the error text for an unknown email and for a wrong code, and
 * that the step stays put.
 */
package com.belnotia.audio.login.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.belnotia.audiobook.R;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import server.StandInServerRule;
import unnamed.ApiClient;
import unnamed.ForgotPasswordStep;

/** The reset-password screen walks its three steps against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    @Rule
    public final StandInServerRule backend = new StandInServerRule();
    private ForgotPasswordActivity activity;

    @Before
    public void start() throws Exception {
        // Creates the account whose password the tests reset, at the same base URL the app's
        // ApiClient uses.
        post("stand-in/create_account", "{\"email\":\"reader@example.org\",\"password\":\"old\"}");
        activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
    }

    /**
     * Posts the JSON body and fails the test on any status other than 200; the response body is
     * never read.
     */
    private void post(String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(ApiClient.baseUrl + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Puts one character into each of the four OTP fields, so the code must have at least four
     * characters or substring throws.
     */
    private void enterCode(String code) {
        for (int i = 0; i < 4; i++) {
            activity.getOtpFields().get(i).setText(code.substring(i, i + 1));
        }
    }

    /** Clicks continue, runs the main looper until done. */
    private void continueAndWait(BooleanSupplier done) throws InterruptedException {
        activity.findViewById(R.id.continueButton).performClick();
        // Polls for up to ten seconds of wall-clock time, sleeping 20 ms and idling the main
        // looper each turn so that replies posted to the main thread get handled; the assert after
        // the loop turns a timeout into a failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void resetRequestReachesTheServerAndSetsTheNewPassword() throws Exception {
        // The account was created without the surrounding spaces, so reaching the code step shows
        // the input is trimmed before it is sent.
        type(R.id.emailInput, " reader@example.org ");
        continueAndWait(() -> activity.step == ForgotPasswordStep.VERIFY_CODE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.codeStep).getVisibility());
        assertFalse(activity.findViewById(R.id.emailInput).isShown());

        // The code is read from the server for this email, so the test does not depend on how
        // codes are made.
        enterCode(backend.server().resetCodeFor("reader@example.org"));
        continueAndWait(() -> activity.step == ForgotPasswordStep.RESET_PASSWORD);

        type(R.id.passwordInput, "n3w");
        type(R.id.confirmPasswordInput, "n3w");
        continueAndWait(activity::isFinishing);
        // A null code afterwards shows that the reset used up the server's code.
        assertEquals(null, backend.server().resetCodeFor("reader@example.org"));
    }

    @Test
    public void unknownEmailAndWrongCodeShowTheServersError() throws Exception {
        TextView error = activity.findViewById(R.id.errorText);
        type(R.id.emailInput, "nobody@example.org");
        // Waits on the error text rather than the step, because a failed request leaves the step
        // where it was.
        continueAndWait(() -> activity.getString(R.string.forgot_error_email_not_found).equals(error.getText().toString()));
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(ForgotPasswordStep.VERIFY_EMAIL, activity.step);

        type(R.id.emailInput, "reader@example.org");
        continueAndWait(() -> activity.step == ForgotPasswordStep.VERIFY_CODE);
        // A successful request hides the error left by the earlier attempt.
        assertEquals(View.GONE, error.getVisibility());
        // Picks a code that cannot match the issued one: 1111 if the real code is 0000, otherwise
        // 0000.
        enterCode(backend.server().resetCodeFor("reader@example.org").equals("0000") ? "1111" : "0000");
        continueAndWait(() -> activity.getString(R.string.forgot_error_code_wrong).equals(error.getText().toString()));
        assertEquals(ForgotPasswordStep.VERIFY_CODE, activity.step);
    }
}
