/*
 * Covers the Explore stories in two ways. The first test clicks through MainTabActivity's Explore
 * pager to a plan, its detail screen and its reading screen. settle alternates looper idling with
 * real sleeps so replies from other threads can land, follow builds each next activity from the
 * intent just started, and withText searches a view tree for exact text. The second test runs its
 * own HTTP server, which holds the first story request until released, starts two loads, and
 * checks that StoryCache keeps the later request's list.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.belnotia.audiobook.R;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import server.StandInServerRule;
import unnamed.ApiClient;
import unnamed.PlatformKt;
import unnamed.Providers;
import unnamed.StoryCache;
import unnamed.TabType;
import unnamed.UserDataSyncSuspend;

/** Explore: the story page lists the plans, a plan opens its days, and "Start plan" reads the first day. */
@RunWith(RobolectricTestRunner.class)
public class StoryReadingJobTest {
    @Rule public final StandInServerRule backend = new StandInServerRule();

    @Test
    public void openAStoryAndReadIt() throws Exception {
        // Started as after a recreation, which skips the main screen's deferred start-up step.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup(new Bundle()).get();
        main.selectTab(TabType.EXPLORE);
        settle();
        ((ViewPager2) main.findViewById(R.id.explorePager)).setCurrentItem(1, false);
        settle();
        View plan = withText(main.findViewById(R.id.storyList), "The Good Shepherd");
        assertNotNull(plan);
        ((View) plan.getParent()).performClick();

        Activity detail = follow(main, StoryDetailActivity.class);
        assertNotNull(withText(detail.findViewById(R.id.detailList), "John 10"));
        detail.findViewById(R.id.startPlanBtn).performClick();

        Activity reading = follow(detail, StoryReadingActivity.class);
        assertNotNull(withText(reading.findViewById(R.id.readingPager),
                "I am the good shepherd: the good shepherd giveth his life for the sheep."));
        // The day read is reported done and the plan's screen marks it so.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.dayHeaderBadge).getVisibility());
    }

    @Test
    public void aLateAnswerToAnOlderStoryListRequestKeepsTheNewerList() throws Exception {
        Providers.defaultFactory.putInt(1001, "user_serial_id");
        AtomicInteger requests = new AtomicInteger();
        CountDownLatch answerOlder = new CountDownLatch(1);
        HttpServer stories = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        stories.createContext("/", exchange -> {
            String title = "Newer";
            // The first request waits on the latch for up to ten seconds and then answers Older;
            // every later request answers Newer at once.
            if (requests.incrementAndGet() == 1) {
                try {
                    answerOlder.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                title = "Older";
            }
            byte[] reply = ("{\"code\":0,\"msg\":\"ok\",\"data\":{\"stories\":[{\"title\":\"" + title + "\",\"items\":[]}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        // Two threads let the second request be answered while the first still waits; with one
        // thread the Newer reply would queue behind it.
        stories.setExecutor(Executors.newFixedThreadPool(2));
        stories.start();
        ApiClient.baseUrl = "http://127.0.0.1:" + stories.getAddress().getPort() + "/";
        AtomicInteger answered = new AtomicInteger();
        // Counts the calls StoryCache makes to its listeners, expected once per answered load.
        Function0<Unit> listener = () -> {
            answered.incrementAndGet();
            return Unit.INSTANCE;
        };
        StoryCache.listeners.add(listener);
        try {
            // Two loads as the story page starts them; the first one's answer comes last.
            PlatformKt.createSharedState(StoryCache.scope, null, null, new UserDataSyncSuspend(2, null, 0), 3);
            // Waiting until the first request has arrived fixes the order of the two loads before
            // the second starts.
            backend.await(() -> requests.get() == 1);
            PlatformKt.createSharedState(StoryCache.scope, null, null, new UserDataSyncSuspend(2, null, 0), 3);
            // The first answer handled is the Newer one; only after it is the held Older reply
            // released.
            backend.await(() -> answered.get() == 1);
            answerOlder.countDown();
            backend.await(() -> answered.get() == 2);
            assertEquals(2, answered.get());
            // Both replies were handled, yet the featured story is still the newer request's, so
            // the late Older answer did not replace it.
            assertEquals("Newer", StoryCache.featured.getTitle());
        } finally {
            // The listener list is static, so the listener is removed, and the server stopped,
            // even when an assertion above fails.
            StoryCache.listeners.remove(listener);
            stories.stop(0);
        }
    }

    private static Activity follow(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return activity;
    }

    private static void settle() throws InterruptedException {
        // Fifteen rounds of a two-second idle and a 150 ms sleep: idling runs main-thread work,
        // and the sleep gives background work time to post its results.
        for (int i = 0; i < 15; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Thread.sleep(150);
        }
    }

    /**
     * Depth-first search that returns the first TextView whose trimmed text equals the target, or
     * null; a non-group view that does not match ends its branch.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
