/*
 * Handles button clicks on WidgetGuideActivity, and the action code given at construction picks
 * the behaviour. Codes 0 and 1 close the activity. Code 2 steps back one page. Any other code logs
 * a click for the current step key and then steps forward. Each step change writes
 * activity.currentStep first and then calls dismissSheet(true).
 */
package unnamed;

import android.view.View;

import com.belnotia.audio.controller.WidgetGuideActivity;

public final class GuideClickListener implements View.OnClickListener {

    public final int action;

    public final WidgetGuideActivity activity;

    public GuideClickListener(WidgetGuideActivity widgetGuideActivity, int action) {
        this.action = action;
        this.activity = widgetGuideActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WidgetGuideActivity activity = this.activity;
        switch (action) {
            case 0:
                int defaultStep = WidgetGuideActivity.DEFAULT_STEP;
                // The finish call is skipped when the activity is already finishing.
                if (!activity.isFinishing()) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                int defaultStep2 = WidgetGuideActivity.DEFAULT_STEP;
                if (!activity.isFinishing()) {
                    activity.finish();
                    return;
                }
                return;
            case 2:
                int currentStep = activity.currentStep;
                // A back click on step 0 is ignored, so currentStep never goes below zero.
                if (currentStep > 0) {
                    activity.currentStep = currentStep - 1;
                    activity.dismissSheet(true);
                    return;
                }
                return;
            default:
                int defaultStep3 = WidgetGuideActivity.DEFAULT_STEP;
                DebugLogger logger = DebugLogger.INSTANCE;
                DebugLogger.log(activity.stepKeys[activity.currentStep], "click", ss.lI1);
                int currentStep2 = activity.currentStep;
                // Steps run from 0 to 3, so a forward click on step 2 moves to step 3. A forward
                // click on step 3 finishes the activity instead of moving to step 4.
                if (currentStep2 >= 3) {
                    if (!activity.isFinishing()) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                activity.currentStep = currentStep2 + 1;
                activity.dismissSheet(true);
                return;
        }
    }
}
