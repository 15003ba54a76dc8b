/*
 * Creates two chats of different session types through ChatAIActivity, then checks that
 * ChatHistoryActivity lists each only on the page for its own type. Tapping a card then restarts
 * the chat with its stored messages in order. backend provides the server the chats talk to;
 * chat() waits for each answer, and settle() pumps the main looper so saving to and loading from
 * the database finish before assertions.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import server.StandInServerRule;
import unnamed.ChatHistoryFragment;
import unnamed.ChatMessage;
import unnamed.ChatSessionCard;
import unnamed.ValueType;

/** Chat history: chats are listed by where they were started, and a card reopens its chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryActivityTest {
    @Rule public final StandInServerRule backend = new StandInServerRule();

    @Test
    public void reopenAChatFromTheHistory() throws Exception {
        // A chat-tab scene and a question asked about a prayer (opened with a message).
        chat(ValueType.createChatIntent(RuntimeEnvironment.getApplication(), "chat_tab", null, "What is hope?", "Hope", null, null, 204));
        // The second chat uses the "with_message" type and has no title, so it must land on a
        // different history page than the first.
        chat(ValueType.createChatIntent(RuntimeEnvironment.getApplication(), "with_message", null, "Pray for me", null, null, null, 236));

        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class).setup().get();
        settle();
        // page looks fragments up by sessionType, so both pages must already be attached, which
        // settle() above allows for.
        ChatHistoryFragment all = page(history, "chat_tab");
        List<String> chats = titles(all), prayers = titles(page(history, "with_message"));
        // Each title shows only on its own page, which proves sessions are split by the type given
        // at creation.
        assertTrue(chats.contains("What is hope?") && !chats.contains("Pray for me"));
        assertTrue(prayers.contains("Pray for me") && !prayers.contains("What is hope?"));

        // The child index equals the title's position in adapter.items, which holds while every
        // card is laid out.
        all.binding.historyList.getChildAt(chats.indexOf("What is hope?")).performClick();
        Intent reopen = Shadows.shadowOf(history).getNextStartedActivity();
        ChatAIActivity chat = Robolectric.buildActivity(ChatAIActivity.class, reopen).setup().get();
        settle();
        List<String> shown = new ArrayList<>();
        for (ChatMessage message : chat.messages) shown.add(message.sender + ":" + message.text);
        // Exactly the question from sender 1 and the answer from sender 2, in order: the reopened
        // chat shows its stored messages and adds no welcome row.
        assertEquals(List.of("1:What is hope?",
                "2:(stand-in reply) You asked: \"What is hope?\". Read Psalm 23 and John 14 and pray about it."), shown);
    }

    private static void chat(Intent intent) throws InterruptedException {
        ChatAIActivity chat = Robolectric.buildActivity(ChatAIActivity.class, intent).setup().get();
        // Up to 30 rounds of one simulated second plus 100 ms of real sleep, stopping once the
        // last message has stopped loading.
        for (int i = 0; i < 30 && chat.messages.get(chat.messages.size() - 1).loading; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
        settle();
    }

    private static void settle() throws InterruptedException {
        // Fifteen rounds of ten simulated seconds with 150 ms of real sleep, about 2.25 s of wall
        // time, for background work to post back.
        for (int i = 0; i < 15; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Thread.sleep(150);
        }
    }

    private static ChatHistoryFragment page(ChatHistoryActivity history, String sessionType) {
        for (Fragment fragment : history.getSupportFragmentManager().getFragments()) {
            // The cast assumes every fragment of the activity is a ChatHistoryFragment; any other
            // fragment would throw ClassCastException.
            if (sessionType.equals(((ChatHistoryFragment) fragment).sessionType)) return (ChatHistoryFragment) fragment;
        }
        // Failing with the type name makes a missing page clear at once rather than a null pointer
        // later.
        throw new AssertionError("no history page for " + sessionType);
    }

    private static List<String> titles(ChatHistoryFragment page) {
        List<String> titles = new ArrayList<>();
        // Each entry of the raw items list is cast to ChatSessionCard, so the titles keep the
        // adapter's order.
        for (Object card : (List<?>) page.adapter.items) titles.add(((ChatSessionCard) card).title);
        return titles;
    }
}
