/*
 * Routes focus changes to one of three targets chosen by type: 0 a chat screen, 1 an
 * InputController, and any other value a FieldState.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.belnotia.audio.controller.ChatAIActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int type;

    public FocusChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.type) {
            case 0:
                ChatAIActivity activity = (ChatAIActivity) this.target;
                // Gaining focus hides the placeholder (visibility 8 is View.GONE) and logs a
                // chat_input click event; losing focus lets the activity decide whether the
                // placeholder shows again.
                if (hasFocus) {
                    ChatAiBinding binding = activity.binding;
                    if (binding == null) {
                        // A binding that has not been set yet is reported as uninitialized instead
                        // of being used.
                        GuideState.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) binding.placeholderView).setVisibility(8);

                    DebugLogger.log("chat_input", "click", EmptyParams.EMPTY_MAP);
                } else {
                    int DEFAULT_ZERO = ChatAIActivity.DEFAULT_ZERO;
                    activity.updatePlaceholderVisibility();
                }
                return;
            case 1:
                InputController controller = (InputController) this.target;
                // Reapplies the controller's current value on every focus change, gained or lost.
                controller.applyValue(controller.currentValue());
                return;
            default:
                FieldState state = (FieldState) this.target;
                state.focused = hasFocus;
                state.refresh();
                // Losing focus clears the pending flag, both through setPending and on the field
                // directly.
                if (!hasFocus) {
                    state.setPending(false);
                    state.pending = false;
                }
        }
    }
}
