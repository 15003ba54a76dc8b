/*
 * Exercises ChatAIActivity against a local StandInServer whose port is written into the static
 * ApiClient.baseUrl before any activity starts. The first test reaches the chat from the main
 * tab's chat entry, taps the first suggested question and checks the full answer text and two
 * stored rows. The second points at a port whose server was just stopped and expects the
 * no-network text and no stored rows. await pumps the main looper until the last message stops
 * loading, and rows counts chat_history entries for one session.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.belnotia.audiobook.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import server.StandInServer;
import unnamed.AppPrefs;
import unnamed.TabType;
import unnamed.ValueType;

/** AI chat: a question is sent, the streamed answer is typed into the reply, and both are kept. */
@RunWith(RobolectricTestRunner.class)
public class ChatAIActivityTest {
    /**
     * The exact reply expected for the first suggested question, including the quoted question; it
     * is compared in full.
     */
    private static final String ANSWER =
            "(stand-in reply) You asked: \"What does the Bible say about hope?\". Read Psalm 23 and John 14 and pray about it.";

    @Test
    public void sendAMessageAndSeeTheAnswer() throws Exception {
        StandInServer server = new StandInServer(0);
        server.start();
        // baseUrl is static, so it has to be set before the activity's first request, and it stays
        // set for later tests in the same process.
        unnamed.ApiClient.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        try {
            // The chat tab's Bible guide entry opens it with a welcome text and its five questions.
            MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
            ((View) main.tabBar.tabLayouts.get(TabType.CHAT.ordinal())).performClick();
            // Five simulated seconds let the tab switch and its content load before the entry is
            // clicked.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            main.findViewById(R.id.bottomEntry).performClick();
            // The click only records the started intent; the chat activity is built from it
            // explicitly.
            Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
            ChatAIActivity chat = Robolectric.buildActivity(ChatAIActivity.class, intent).setup().get();
            // Row 0 of the chat list is the welcome message that holds the suggested questions.
            LinearLayout questions = chat.binding.recyclerView.getChildAt(0).findViewById(R.id.questionContainer);
            assertEquals(5, questions.getChildCount());
            questions.getChildAt(0).performClick();
            await(chat);
            // Row 2 is the answer, after the welcome at row 0 and the asked question at row 1.
            TextView reply = (TextView) chat.binding.recyclerView.getChildAt(2).findViewById(R.id.aiText);
            assertEquals(ANSWER, reply.getText().toString());
            // Two rows, the question and the answer, are stored under the activity's sessionId.
            assertEquals(2, rows(chat.sessionId));
        } finally {
            // Stopping in finally frees the server even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void anUnansweredQuestionSaysSoAndIsNotKept() throws Exception {
        StandInServer gone = new StandInServer(0);
        gone.start();
        // Starting then stopping the server leaves a port with nothing listening, so the chat's
        // request fails to connect.
        gone.stop();
        unnamed.ApiClient.baseUrl = "http://127.0.0.1:" + gone.port() + "/";
        // A new chat from the chat tab; the question is typed and sent.
        Intent intent = ValueType.createChatIntent(RuntimeEnvironment.getApplication(), "chat_tab", null, null, null, null, null, 204);
        ChatAIActivity chat = Robolectric.buildActivity(ChatAIActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.chatInput)).setText("Is anyone there?");
        chat.findViewById(R.id.chatSend).performClick();
        await(chat);
        assertEquals(chat.getString(R.string.no_network_msg), chat.messages.get(1).text);
        // Zero rows means a failed exchange is not written to history, not even the question.
        assertEquals(0, rows(chat.sessionId));
    }

    private static void await(ChatAIActivity chat) throws InterruptedException {
        // Up to 30 rounds, each idling five simulated seconds and sleeping 100 ms of real time so
        // the background request can post back; it ends early once the last message is no longer
        // loading.
        for (int i = 0; i < 30 && chat.messages.get(chat.messages.size() - 1).loading; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Thread.sleep(100);
        }
        // A final ten-second idle lets the reply finish being typed out after loading ends.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static int rows(String sessionId) {
        // Queries the app database through its open helper; try-with-resources closes the cursor.
        try (android.database.Cursor c = AppPrefs.get(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("SELECT * FROM chat_history WHERE sessionId = ?", new Object[] {sessionId})) {
            return c.getCount();
        }
    }
}
