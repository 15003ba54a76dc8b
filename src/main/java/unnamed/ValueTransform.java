/*
 * Collects small one-argument functions used as callbacks and chosen by kind. They trim strings,
 * check emptiness and blankness, default nulls to empty strings, add padding and unwrap holders.
 * Others read EditText text, format a time for analytics, log a day click and resolve a string
 * resource. Branches that only have side effects return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.belnotia.audio.App;
import com.belnotia.audio.controller.GuideNotifyActivity;
import com.belnotia.audio.login.controller.ForgotPasswordActivity;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ValueTransform implements IntCallback {

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Only unboxes the flag, which throws on null, and returns Unit.
            case 0:
                ((Boolean) obj).booleanValue();
                return unit;
            case 1:
                return StringUtils.trim((String) obj).toString();
            case 2:
                return Boolean.valueOf(((String) obj).length() > 0);
            case 3:
                return Boolean.valueOf(!StringUtils.isBlank((String) obj));
            case 4:
                Throwing value = (Throwing) obj;
                // Downcasts when the value is a Constants3, otherwise returns null.
                return value instanceof Constants3 ? (Constants3) value : null;
            case 5:
                Long l = (Long) ((LongHolder) obj).getValue();
                // A holder with no value yields 0.
                return Long.valueOf(l != null ? l.longValue() : 0L);
            case 6:
                return ((ValueHolder) obj).getValue();
            case 7:
                return obj;
            case 8:
                EditText it = (EditText) obj;
                int i = ForgotPasswordActivity.START_INDEX;
                it.getClass();
                Editable text = it.getText();
                // A null Editable gives the empty string.
                String text2 = text != null ? text.toString() : null;
                return text2 == null ? "" : text2;
            case 9:
                Instant it2 = (Instant) obj;
                int i2 = GuideNotifyActivity.INITIAL_PAGE;
                it2.getClass();
                // Formats the instant as 24-hour HH:mm in the device's default zone, for example
                // 07:05. That same value is then logged under both the onboarding and the guide
                // step-5 events.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
                simpleDateFormat.setCalendar(new GregorianCalendar(TimeZone.getDefault()));
                String format = simpleDateFormat.format(Date.from(it2));
                DebugLogger debugLogger = DebugLogger.INSTANCE;
                Analytics.logEvent("notification_time", format, "onboarding_step5_notification", "select");
                Analytics.logEvent("notification_time", format, "guide_step5_notification", "select");
                return unit;
            case 10: {
                List readingResult = (List) obj;
                return unit;
            }
            case 11:
                DayItem dayItem = (DayItem) obj;
                List list = HomeFragment.CATEGORIES;
                dayItem.getClass();
                DayState dayState = dayItem.state;
                // future days are not tracked
                if (dayState != DayState.FUTURE) {
                    DebugLogger debugLogger4 = DebugLogger.INSTANCE;
                    // A click on any other day logs its date and state name.
                    Map pairsToMap2 = MapsKt.pairsToMap(new KeyValuePair("date", dayItem.date), new KeyValuePair("state", dayState.name()));
                    DebugLogger.log("today_week_day", "click", pairsToMap2);
                }
                return unit;
            case 12:
                String str = (String) obj;
                return str != null ? str : "";
            case 13:
                String str2 = (String) obj;
                String string = str2;
                string.getClass();
                return str2 + "  ";
            case 14:
                String str3 = (String) obj;
                String string2 = str3;
                string2.getClass();
                // Blank input of length 2 or more is kept as is, and shorter blank input becomes
                // two spaces. Other text gets two leading spaces: " " gives two spaces, while
                // "abc" gives "  abc".
                if (StringUtils.isBlank(str3)) {
                    return string2.length() >= 2 ? string2 : "  ";
                }
                return "  " + string2;
            default:
                // Treats the number as a string resource id; any throwable from the lookup,
                // including a missing App instance, yields the empty string.
                int intValue = ((Number) obj).intValue();
                bg configEntry = ConfigHolder.DEFAULT_CONFIG;
                Object resolved;
                try {
                    Context context = App.instance;
                    if (context == null) {
                        GuideState.throwUninitialized("instance");
                        throw null;
                    }
                    resolved = context.getString(intValue);
                } catch (Throwable th) {
                    resolved = new ResultFailure(th);
                }
                return (String) (!(resolved instanceof ResultFailure) ? resolved : "");
        }
    }

    public ValueTransform(int kind) {
        this.kind = kind;
    }

    /**
     * Selects the branch in invoke; the default branch takes any kind not listed.
     */
    public final int kind;
}
