package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnotia.audio.controller.PrayerActivity;

import java.time.LocalDate;

/**
 * The holiday card of the calendar: when the holiday has content, a tap opens it on the prayer
 * screen in its holy-calendar mode (selected by the dateKey extra).
 */
public final class HolyCardClickListener implements View.OnClickListener {
    public final boolean canTap;
    public final LocalDate date;
    public final Holiday holiday;
    public final HolidayCalendarFragment fragment;

    public HolyCardClickListener(boolean canTap, LocalDate date, Holiday holiday, HolidayCalendarFragment fragment) {
        this.canTap = canTap;
        this.date = date;
        this.holiday = holiday;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!canTap) return;
        Intent intent = new Intent(fragment.requireContext(), PrayerActivity.class);
        intent.putExtra("dateKey", date.toString());
        intent.putExtra("festivalTitle", holiday.title);
        intent.putExtra("body", holiday.desc);
        intent.putExtra("sourceId", holiday.contentId.intValue());
        fragment.startActivity(intent);
    }
}
