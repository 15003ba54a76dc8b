package unnamed;

/** The composer of the widget composables: lIll opens a replaceable group and lII ends one. */
public class m9 extends NodeComposer {
    public m9(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public final void lIll(int key) {
        startReplaceableGroup(key);
    }

    public final void lII(boolean isNode) {
        end(isNode);
    }
}
