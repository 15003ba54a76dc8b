/*
 * One click listener class serves the chat screen's controls. An integer fixed at construction
 * picks which of three reactions a click runs on the owning activity.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.belnotia.audio.controller.ChatAIActivity;

public final class ChatAiClickListener implements View.OnClickListener {
    // 0 closes the screen, 1 hides the keyboard, anything else sends the typed text
    public final int action;
    public final ChatAIActivity activity;

    public ChatAiClickListener(ChatAIActivity chatAIActivity, int i) {
        this.action = i;
        this.activity = chatAIActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ChatAIActivity chatAIActivity = this.activity;
        switch (i) {
            case 0:
                chatAIActivity.finish();
                return;
            case 1:
                WorkScheduler.hideKeyboard(chatAIActivity);
                return;
            default:
                // The binding is read at click time, not at construction, so a send click only
                // works after the activity has set its binding; before that, this branch reports
                // the uninitialized binding.
                ChatAiBinding chatAiBinding = chatAIActivity.binding;
                if (chatAiBinding != null) {
                    chatAIActivity.submitInput(((EditText) chatAiBinding.inputField).getText().toString());
                    return;
                } else {
                    Checks.throwUninitialized("binding");
                    // Either way this branch ends in an exception: if the helper returns, throwing
                    // null raises a NullPointerException.
                    throw null;
                }
        }
    }
}
