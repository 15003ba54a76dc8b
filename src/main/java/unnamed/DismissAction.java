package unnamed;

import android.view.View;
import com.belnotia.audio.controller.WidgetGuideActivity;
import java.util.Arrays;
import java.util.List;

/**
 * Actions of the widget guide. Mode 0 shows the current step in the sheet: its text, its
 * picture and the dot of its page, fading the page back in (dismissSheet fades it out first).
 * Mode 1 is the initializer of the screen's lazy list of the four page dots.
 */
public final class DismissAction implements Listener {
    public final WidgetGuideActivity activity;
    public final int mode;

    public DismissAction(WidgetGuideActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        ProfileBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (mode == 1) {
            return Arrays.asList(binding.dot0, binding.dot1, binding.dot2, binding.dot3);
        }
        int step = activity.currentStep;
        binding.stepText.setText(activity.stepTexts[step]);
        binding.illustrationImage.setImageResource(activity.stepImages[step]);
        List dots = (List) activity.dismissTimer.getValue();
        for (int i = 0; i < dots.size(); i++) {
            ((View) dots.get(i)).setSelected(i == step);
        }
        binding.pageContent.animate().alpha(1.0f).setDuration(200L).start();
        return kotlin.Unit.INSTANCE;
    }
}
