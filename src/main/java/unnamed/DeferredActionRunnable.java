package unnamed;

import com.belnotia.audio.controller.GuideSelectListActivity;

import kotlin.jvm.functions.Function1;

/**
 * One-argument functions of the guide's step list. Kind 13: a selected option index to the option
 * label shown on the current step (the multi-select answer is saved as these labels).
 */
public final class DeferredActionRunnable implements Function1<Object, Object> {
    public final int kind;
    public final GuideSelectListActivity activity;

    public DeferredActionRunnable(int kind, GuideSelectListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object index) {
        if (kind != 13) {
            throw new IllegalStateException("DeferredActionRunnable kind " + kind + " has no caller yet");
        }
        return activity.currentOptionLabels.get(((Number) index).intValue());
    }
}
