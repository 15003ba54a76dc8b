package unnamed;

/** A composer as passed on to the widget composables (see ComposeContext). */
public class ComposerHandle extends ComposeContext {
    public ComposerHandle(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
