package unnamed;

import android.widget.NumberPicker;
import com.belnotia.audio.view.GuideTimePickerView;
import java.time.Instant;
import java.util.Calendar;

/**
 * Time-picker callbacks. Built with the picker view it is the listener of its three wheels: a
 * user change becomes today's time at the chosen hour and minute, stored in the view and passed
 * to its onTimeChanged. Built with kind 9 it is the reminder step's onTimeChanged, which needs
 * nothing on a change: the step reads the chosen time when Next is tapped.
 */
public final class TimePickerListener implements NumberPicker.OnValueChangeListener, IntCallback {
    public final int kind;
    public final GuideTimePickerView picker;

    public TimePickerListener(GuideTimePickerView picker) {
        this.kind = 0;
        this.picker = picker;
    }

    public TimePickerListener(int kind) {
        this.kind = kind;
        this.picker = null;
    }

    @Override
    public void onValueChange(NumberPicker wheel, int oldValue, int newValue) {
        if (picker.isUpdating) {
            return;
        }
        // 12-hour to 24-hour: 12 AM is 0, 12 PM is 12, 1 PM is 13.
        int hour = picker.hourPicker.getValue() % 12 + (picker.periodPicker.getValue() == 1 ? 12 : 0);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, picker.minutePicker.getValue());
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Instant instant = Instant.ofEpochMilli(cal.getTimeInMillis());
        picker.selectedInstant = instant;
        IntCallback listener = picker.onTimeChanged;
        if (listener != null) {
            listener.invoke(instant);
        }
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
