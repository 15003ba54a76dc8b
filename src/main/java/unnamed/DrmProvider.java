package unnamed;

/** Gives media periods their DRM sessions; unprotected media gets none. */
public class DrmProvider {
    /** Provider for content without DRM. */
    public static final DrmProvider NONE = new DrmProvider();

    /** Returns the session for a format, or null when the format needs none. */
    public TypedHolder acquireSession(EventDispatcher2 eventDispatcher, LoaderArgs format) {
        return null;
    }
}
