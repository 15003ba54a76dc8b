package unnamed;

/** A composer with replaceable groups (Compose's Composer). */
public class Composer extends ComposerHandle {
    public Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public final void startReplaceableGroup(int key) {
        this.composer.startReplaceableGroup(key);
    }

    /** Ends the current group: a node group when isNode, else a replaceable group. */
    public final void end(boolean isNode) {
        if (isNode) {
            this.composer.endNode();
        } else {
            this.composer.endReplaceableGroup();
        }
    }

    public final boolean getSkipping() {
        return this.composer.getSkipping();
    }
}
