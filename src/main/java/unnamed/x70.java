package unnamed;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

/** An app widget receiver (Glance's GlanceAppWidgetReceiver); l() is the widget it provides. */
public abstract class x70 extends GlanceAppWidgetReceiver {
    public final GlanceAppWidget l() {
        return getGlanceAppWidget();
    }
}
