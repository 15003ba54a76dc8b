package unnamed;

/** The guide's start page as the guide flow reads it ({@link AppConfig#startIndex}). */
public class GuideVariant {
    public final int code;

    public GuideVariant(int code) {
        this.code = code;
    }
}
