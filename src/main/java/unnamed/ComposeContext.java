package unnamed;

/**
 * The composer a composable body is handed, over Compose's own Composer: the app's composables
 * open and close their groups through it.
 */
public class ComposeContext {
    public final androidx.compose.runtime.Composer composer;

    public ComposeContext(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }

    public final boolean isSkipping() {
        return this.composer.getSkipping();
    }

    public final void skipToGroupEnd() {
        this.composer.skipToGroupEnd();
    }
}
