package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A view of topics; each topic's click goes through ClickRouter mode 7 to listener (a TopicListener). */
public class TopicView extends FrameLayout {
    public Object listener;

    public TopicView(Context context) {
        super(context);
    }
}
