package unnamed;

/** The session the splash route reads (current) and the guide flow it sets up for the guide pages. */
public final class AppSession {
    public static SessionRecord current;
    public static GuideFlow guideFlow;

    private AppSession() {
    }
}
