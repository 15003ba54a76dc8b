/*
 * Drives ChatAdapter by hand, without a RecyclerView. Each test puts a single message into the
 * adapter, then creates and binds its view holder under a bare FrameLayout parent. It then clicks
 * or long-presses a child view and checks what the adapter's listener received. The listeners are
 * lambdas that return null because the adapter's callbacks are Kotlin functions returning Unit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatAdapterTest {

  @Test
  public void welcomeShowsNoMoreQuestionsThanCitationsAndReportsTheTappedIndex() {
    ChatAdapter adapter = new ChatAdapter();
    List<Object> tapped = new ArrayList<>();
    adapter.questionListener = v -> { tapped.add(v); return null; };
    // The text lists three questions but the citation list holds only two; the assertions below
    // expect the container to show just two, and a tap on the second to report index 1.
    ChatMessage welcome = new ChatMessage(0, "Hello\n\nFirst?\nSecond?\nThird?", Arrays.asList("First?", "Second?"), "chat_tab", 0);
    ArrayList<ChatMessage> items = new ArrayList<>();
    items.add(welcome);
    adapter.setItems(items);

    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    ViewHolderBase holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
    adapter.onBindViewHolder(holder, 0);

    LinearLayout questions = ((WelcomeViewHolder) holder).binding.questionContainer;
    assertEquals(2, questions.getChildCount());
    questions.getChildAt(1).performClick();
    assertEquals(Arrays.asList((Object) 1), tapped);
  }

  @Test
  public void longPressOnAUserBubbleHandsOverItsMessage() {
    ChatAdapter adapter = new ChatAdapter();
    List<Object> pressed = new ArrayList<>();
    adapter.longClickListener = v -> { pressed.add(v); return null; };
    ChatMessage mine = new ChatMessage(1, "Why?", null, "chat_tab", 4);
    ArrayList<ChatMessage> items = new ArrayList<>();
    items.add(mine);
    adapter.setItems(items);

    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    ViewHolderBase holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
    adapter.onBindViewHolder(holder, 0);

    ((UserViewHolder) holder).holder.bubble.performLongClick();
    // assertSame requires the listener to receive the very ChatMessage that was bound, not an
    // equal copy.
    assertEquals(1, pressed.size());
    assertSame(mine, pressed.get(0));
  }
}
