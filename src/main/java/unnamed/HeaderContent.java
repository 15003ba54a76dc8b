package unnamed;

import android.content.Context;

/** The small feast widget's header: the feast's month and day (as "DEC 25"). */
public final class HeaderContent implements j60 {
    public final WidgetFeast feast;
    public final Context context;

    public HeaderContent(WidgetFeast feast, Context context) {
        this.feast = feast;
        this.context = context;
    }

    @Override
    public Object I1(Object scope, Object composer, Object changed) {
        ArrayHelpers.text(feast.getMonthText() + " " + feast.getDayNumber(), null, Presenter.style(20, Presenter.emphasis, 4), 1, null, 3072, 2);
        return gc2.l;
    }
}
