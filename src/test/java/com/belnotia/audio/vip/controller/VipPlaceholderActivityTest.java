/*
 * Opens the VIP activity in two states. When signed in, it calls the page's JavaScript bridge to
 * buy a yearly plan, then checks that no VIP flag is set and that the page stays open until back
 * is pressed. When signed out, the page must start login with the pending-purchase extras and
 * finish at once.
 */
package com.belnotia.audio.vip.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import com.belnotia.audio.login.controller.LoginActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import unnamed.AppPrefs;
import unnamed.JsBridge;

/** The VIP page: the page's purchase call goes to billing, which sells nothing; back leaves the page. */
@RunWith(RobolectricTestRunner.class)
public class VipPlaceholderActivityTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void purchaseStaysUnpaidAndBackLeavesThePage() {
        // A stored account id is what the page treats as signed in; the second test shows that
        // without it the visitor is sent to login.
        AppPrefs.prefs.putString("account_uuid", "u-1");
        VipPlaceholderActivity page = Robolectric.buildActivity(VipPlaceholderActivity.class).setup().get();
        // Fetches the object the activity registered on its WebView under the name "app", the one
        // the page's scripts call.
        JsBridge bridge = (JsBridge) Shadows.shadowOf(page.webView).getJavascriptInterface("app");
        bridge.purchase("vip_yearly", "base");
        idle();
        // After the purchase call and the idle, is_vip must still be false and the page must still
        // be open.
        assertFalse(AppPrefs.prefs.getBoolean("is_vip", false));
        assertFalse(page.isFinishing());

        // Back goes through the dispatcher, so registered callbacks run as they would for a system
        // back press.
        page.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void signedOutVisitorIsSentToLoginFirst() {
        VipPlaceholderActivity page = Robolectric.buildActivity(VipPlaceholderActivity.class,
                new Intent().putExtra("source", "watch")).setup().get();
        // No account id is stored here, so creating the page must already have started the next
        // activity.
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("extra_pending_vip", false));
        // The source passed to the page is forwarded to login under extra_vip_source.
        assertEquals("watch", next.getStringExtra("extra_vip_source"));
        assertTrue(page.isFinishing());
    }
}
