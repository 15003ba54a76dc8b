/*
 * Handles a long press on a verse row. It sets the adapter's suppressClickUntil 150 ms ahead,
 * gives haptic feedback, and then reports the position captured at bind time, with the row view,
 * to the adapter's clickListener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;

public final class VerseLongClickListener implements View.OnLongClickListener {
    public final VerseListAdapter adapter;
    public final VerseViewHolder holder;
    public final int position;

    public VerseLongClickListener(VerseListAdapter verseListAdapter, VerseViewHolder verseViewHolder, int i) {
        this.adapter = verseListAdapter;
        this.holder = verseViewHolder;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Stores the uptime clock, not wall-clock time, 150 ms ahead in the shared adapter field.
        this.adapter.suppressClickUntil = SystemClock.uptimeMillis() + 150L;

        View container = this.holder.container;
        Context context = container.getContext();
        boolean vibrated = false;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            Vibrator vibrator;
            // On API 31 and above the vibrator comes from VibratorManager; below that it comes
            // straight from the Vibrator service.
            if (sdkInt >= 31) {
                VibratorManager vibratorManager = context.getSystemService(VibratorManager.class);
                if (vibratorManager != null) {
                    vibrator = vibratorManager.getDefaultVibrator();
                } else {
                    vibrator = null;
                }
            } else {
                vibrator = context.getSystemService(Vibrator.class);
            }
            // The click effect is used only on API 29 and above; on older versions vibrated stays
            // false and the view's haptic feedback is used instead. Any exception is swallowed and
            // takes the same fallback.
            if (vibrator != null && vibrator.hasVibrator() && sdkInt >= 29) {
                vibrator.vibrate(HapticEffects.createClickEffect());
                vibrated = true;
            }
        } catch (Throwable th) {
        }
        // Fall back to haptic feedback when the vibrator could not be used
        if (!vibrated) {
            container.performHapticFeedback(0);
        }
        // Position is the one captured at bind time, so it reflects the row's position as of its
        // last bind.
        this.adapter.clickListener.invoke(this.position, container);
        // Returning true consumes the long press, so the view does not also dispatch a normal
        // click for it.
        return true;
    }
}
