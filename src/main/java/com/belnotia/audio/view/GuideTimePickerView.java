/*
 * Shows a 12-hour time of day on three NumberPicker wheels (hour 1–12, minute 0–59, AM/PM)
 * inflated from a layout, and keeps the chosen moment as an Instant. The instance initializer
 * seeds the selection with today at 09:00 local time. The constructor then pushes that selection
 * onto the wheels through setSelectedInstant, so the wheels are set before any listener exists.
 * One TimePickerListener built with this view is attached to all three wheels last. isUpdating and
 * onTimeChanged are public fields.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.belnotia.audiobook.R;

import java.time.Instant;
import java.util.Calendar;

import unnamed.IntCallback;
import unnamed.TimePickerListener;

public final class GuideTimePickerView extends LinearLayout {

    /**
     * Starts null until setOnTimeChanged assigns it.
     */
    public IntCallback onTimeChanged;
    /**
     * Assigned only by the initializer and setSelectedInstant, and keeps the full instant, date
     * included, while the wheels show only hour and minute.
     */
    public Instant selectedInstant;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker periodPicker;
    /**
     * True only for the span of the three setValue calls in setSelectedInstant.
     */
    public boolean isUpdating;

    {
        // Default selection: today at 09:00
        Instant instant;
        // Calendar.getInstance uses the default time zone, so the seed is 09:00 local wall-clock
        // time on the current date.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 9);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        instant = Instant.ofEpochMilli(cal.getTimeInMillis());
        selectedInstant = instant;
    }

    public GuideTimePickerView(Context context) {
        this(context, null);
    }

    public GuideTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        // With attachToRoot true, the layout's children go directly under this LinearLayout, which
        // is why the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_guide_time_picker, this, true);

        View findViewById = findViewById(R.id.hourPicker);
        hourPicker = (NumberPicker) findViewById;
        View findViewById2 = findViewById(R.id.minutePicker);
        minutePicker = (NumberPicker) findViewById2;
        View findViewById3 = findViewById(R.id.periodPicker);
        periodPicker = (NumberPicker) findViewById3;

        // The 1 to 12 range matches the hour that setSelectedInstant derives, where midnight and
        // noon both show as 12.
        hourPicker.setMinValue(1);
        hourPicker.setMaxValue(12);
        hourPicker.setWrapSelectorWheel(true);

        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setWrapSelectorWheel(true);

        // Values 0 and 1 index the displayed strings, 0 for AM and 1 for PM, matching the period
        // computed in setSelectedInstant; without wrapping, the wheel cannot roll from PM back
        // round to AM.
        periodPicker.setMinValue(0);
        periodPicker.setMaxValue(1);
        periodPicker.setDisplayedValues(new String[]{"AM", "PM"});
        periodPicker.setWrapSelectorWheel(false);

        // The seeded 09:00 appears as hour 9, minute 0, AM.
        setSelectedInstant(selectedInstant);

        // A single listener instance serves all three wheels.
        TimePickerListener l = new TimePickerListener(this);
        hourPicker.setOnValueChangedListener(l);
        minutePicker.setOnValueChangedListener(l);
        periodPicker.setOnValueChangedListener(l);
    }

    /** Turns the wheels to the instant's time of day (12-hour form) and keeps it as the selection. */
    public final void setSelectedInstant(Instant instant) {
        Calendar cal = Calendar.getInstance();
        // The time of day is read in the default time zone; a null instant fails here before any
        // state changes.
        cal.setTimeInMillis(instant.toEpochMilli());

        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        // For 00:30 the period is 0 and hour 0 becomes 12, showing 12:30 AM; 13:45 shows 1:45 PM;
        // 12:00 gives period 1 with hour 12.
        int period = hour >= 12 ? 1 : 0;
        hour = hour % 12;
        if (hour == 0) hour = 12;

        // The flag is raised around programmatic setValue calls. setValue notifies no listener,
        // and the wheels' listener ignores any change while the flag is up.
        isUpdating = true;
        hourPicker.setValue(hour);
        minutePicker.setValue(minute);
        periodPicker.setValue(period);
        isUpdating = false;

        // Stored only after the wheels are set, and kept as given, seconds and date included.
        selectedInstant = instant;
    }

    public final Instant getSelectedInstant() {
        return this.selectedInstant;
    }

    public final IntCallback getOnTimeChanged() {
        return this.onTimeChanged;
    }

    public final void setOnTimeChanged(IntCallback onTimeChanged) {
        this.onTimeChanged = onTimeChanged;
    }
}
