package unnamed;

import android.view.ContentInfo;

/**
 * One class R8 made of several small helpers, told apart by kind. The ContentInfo form wraps a
 * platform ContentInfo for ContentPayload. Recovered from the other call sites (each enters once
 * the classes it needs are in the build):
 * 2  MessageSchemaFactory: factory is the message-info factory (generated messages first, then
 *    descriptors).
 * 19 SettingsFragment: gives the fragment's ActivityResultRegistry (its host's when the host owns
 *    one, else its activity's).
 * 23 Providers.defaultFactory: the app's default key-value store (a PrefsStore).
 */
public final class WindowDecorHelper {
    public final int kind;
    public final Object owner;
    public Object factory;
    public final ContentInfo wrapped;

    public WindowDecorHelper(int kind) {
        this(kind, null);
    }

    public WindowDecorHelper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.wrapped = null;
    }

    public WindowDecorHelper(ContentInfo contentInfo) {
        this.kind = -1;
        this.owner = null;
        contentInfo.getClass();
        this.wrapped = contentInfo;
    }

    /** The platform ContentInfo this payload wraps. */
    public Object getWrapped() {
        return wrapped;
    }
}
