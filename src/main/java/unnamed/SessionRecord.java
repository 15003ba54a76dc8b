package unnamed;

/** The splash route's name for {@link GuideVariant}. */
public class SessionRecord extends GuideVariant {
    public SessionRecord(int code) {
        super(code);
    }
}
