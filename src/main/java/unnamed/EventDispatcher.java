package unnamed;

import android.widget.TextView;

/**
 * Settings version row binding: the version text. The same shape also serves as the session
 * controller's dispatcher, which keeps only its owner.
 */
public final class EventDispatcher {
    public final TextView versionText;
    public final ViewController owner;

    public EventDispatcher(TextView versionText) {
        this.versionText = versionText;
        this.owner = null;
    }

    public EventDispatcher(ViewController owner) {
        this.versionText = null;
        this.owner = owner;
    }
}
