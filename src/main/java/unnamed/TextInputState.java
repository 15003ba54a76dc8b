package unnamed;

/** The current text of a text input. */
public final class TextInputState {
    public String text = "";
}
