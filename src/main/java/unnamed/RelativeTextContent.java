package unnamed;

/** A feast's countdown line ("Today", "Tomorrow", "In 3 days"). */
public final class RelativeTextContent {
    public static final RelativeTextContent INSTANCE = new RelativeTextContent();

    private RelativeTextContent() {
    }

    public void show(String text, a80 modifier, Composer composer, int changed) {
        ArrayHelpers.text(text, modifier, Presenter.style(13, null, 6), 1, null, changed, 0);
    }
}
