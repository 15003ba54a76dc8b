package unnamed;

import android.content.Context;
import com.belnotia.audiobook.R;
import java.util.ArrayList;

/** What the widgets show where a snapshot field is missing: the first background and the widgets' titles. */
public final class MessageDefaults {
    private MessageDefaults() {
    }

    public static WidgetDailySnapshot defaults() {
        Context context = UserSession.appContext;
        return new WidgetDailySnapshot("", "", "", "prayer_bg1", new ArrayList<>(), new ArrayList<>(), "", 0.0,
                context == null ? null : context.getString(R.string.daily_check_in),
                context == null ? null : context.getString(R.string.haly_calendar),
                context == null ? null : context.getString(R.string.daily_prayer_literal));
    }
}
