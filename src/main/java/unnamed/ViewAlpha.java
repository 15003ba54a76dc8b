package unnamed;

/** The view alpha helpers transitions use (androidx.transition's ViewUtils on API 29+). */
public final class ViewAlpha {
    public static final GuideState impl = new GuideState();

    private ViewAlpha() {
    }
}
