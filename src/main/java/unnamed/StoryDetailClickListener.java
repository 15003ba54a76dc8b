/*
 * Each tap reads the activity's storyInfo at that moment, so share and start plan do nothing while
 * no story is stored, and back works at any time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnotia.audio.controller.StoryDetailActivity;

/**
 * The story detail screen's buttons: kind 0 back (finishes), kind 1 share (the plan's title as
 * plain text), kind 2 start plan (opens the first day not completed yet, or the first day).
 */
public final class StoryDetailClickListener implements View.OnClickListener {
    public final StoryDetailActivity activity;
    public final int kind;

    public StoryDetailClickListener(StoryDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        StoryDetail detail = activity.storyInfo;
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1: {
                // With no title, share returns at once instead of sending a null text extra.
                if (detail == null || detail.getTitle() == null) {
                    return;
                }
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, detail.getTitle());
                // A null chooser title shows the system chooser without a heading.
                activity.startActivity(Intent.createChooser(send, null));
                return;
            }
            // Any kind other than 0 and 1 reaches this branch, not only kind 2.
            default: {
                if (detail == null || detail.getDays() == null || detail.getDays().isEmpty()) {
                    return;
                }
                // Day 0 is the fallback when every day is completed; for example, with days
                // completed, completed, open, the loop picks the third day and passes 0 as the
                // second argument.
                DayPlan day = detail.getDays().get(0);
                for (DayPlan candidate : detail.getDays()) {
                    if (!candidate.isCompleted()) {
                        day = candidate;
                        break;
                    }
                }
                activity.openDayReading(day, 0);
            }
        }
    }
}
