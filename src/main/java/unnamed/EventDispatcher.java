package unnamed;

import android.widget.TextView;

/** Settings version row binding: the version text. */
public final class EventDispatcher {
    public final TextView versionText;

    public EventDispatcher(TextView versionText) {
        this.versionText = versionText;
    }
}
