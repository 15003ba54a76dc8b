/*
 * Runs chat screen callbacks against ChatAIActivity, with kind choosing the action. Kind 0
 * forwards a question index, and kinds 1 and 2 copy a message's text to the clipboard, followed by
 * an analytics event or a toast. Any other kind forwards the index only when no message is
 * loading. Each branch returns Unit.INSTANCE, so the object can serve as a Kotlin function-style
 * callback.
 */
package unnamed;

import kotlin.Unit;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import com.belnotia.audio.controller.ChatAIActivity;
import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChatActivityCallback implements IntCallback {
    /**
     * Picks the branch in invoke: 0, 1 and 2 each have their own case, and every other value takes
     * the default branch.
     */
    public final int kind;
    public final ChatAIActivity activity;

    public ChatActivityCallback(ChatAIActivity chatAIActivity, int i) {
        this.kind = i;
        this.activity = chatAIActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue;
        int kind = this.kind;
        ChatAIActivity chatAIActivity = this.activity;
        switch (kind) {
            case 0:
                intValue = ((Integer) obj).intValue();
                int i = ChatAIActivity.DEFAULT_ZERO;
                chatAIActivity.onQuestionClick(intValue);
                return Unit.INSTANCE;
            case 1:
                ChatMessage message = (ChatMessage) obj;
                int i2 = ChatAIActivity.DEFAULT_ZERO;
                // Throws NullPointerException on a null message before anything reaches the
                // clipboard.
                message.getClass();
                String content = message.text;
                // The clip is labeled chat and holds only the message text; kind 2 repeats the
                // same copy.
                Object systemService = chatAIActivity.getSystemService("clipboard");
                systemService.getClass();
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("chat", content));
                DebugLogger debugLogger = DebugLogger.INSTANCE;
                // Sender 1 is reported as user, and any other sender value as ai.
                HashUtil.trackEvent("message_source", message.sender == 1 ? "user" : "ai", "chat_message_copy", "click");
                return Unit.INSTANCE;
            case 2:
                ChatMessage message2 = (ChatMessage) obj;
                int i3 = ChatAIActivity.DEFAULT_ZERO;
                message2.getClass();
                String content2 = message2.text;
                Object systemService2 = chatAIActivity.getSystemService("clipboard");
                systemService2.getClass();
                ((ClipboardManager) systemService2).setPrimaryClip(ClipData.newPlainText("chat", content2));
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(chatAIActivity, R.string.copy_success, 0).show();
                return Unit.INSTANCE;
            default:
                intValue = ((Integer) obj).intValue();
                ArrayList arrayList = chatAIActivity.messages;
                // An empty list skips the loading scan and forwards the index at once.
                if (arrayList == null || !arrayList.isEmpty()) {
                    // Ignore the click while any message is still loading
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if (((ChatMessage) it.next()).loading) {
                            return Unit.INSTANCE;
                        }
                    }
                    chatAIActivity.onQuestionClick(intValue);
                    return Unit.INSTANCE;
                }
                chatAIActivity.onQuestionClick(intValue);
                return Unit.INSTANCE;
        }
    }
}
