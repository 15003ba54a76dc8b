package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

/**
 * A composer that also emits nodes and opens restart groups. inserting is read after startNode
 * and tells whether the node must be created or the existing one reused.
 */
public class NodeComposer extends Composer {
    public boolean inserting;

    public NodeComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
        this.inserting = composer.getInserting();
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final boolean changed(int value) {
        return this.composer.changed(value);
    }

    public final boolean changed(Object value) {
        return this.composer.changed(value);
    }

    public final NodeComposer startRestartGroup(int key) {
        this.composer.startRestartGroup(key);
        return this;
    }

    /**
     * Closes the restart group. The returned scope's anchorState, set by the caller, is what runs
     * when the group is recomposed on its own.
     */
    public final ChildState endRestartGroup() {
        ScopeUpdateScope update = this.composer.endRestartGroup();
        if (update == null) {
            return null;
        }
        ChildState scope = new ChildState(null);
        update.updateScope((c, changed) -> {
            Object block = scope.anchorState;
            if (block instanceof i60) {
                ((i60) block).lll(new m9(c), changed);
            }
            return Unit.INSTANCE;
        });
        return scope;
    }

    public final void startNode() {
        this.composer.startNode();
        this.inserting = this.composer.getInserting();
    }

    public final void useNode() {
        this.composer.useNode();
    }

    public final void createNode(kotlin.jvm.functions.Function0<?> factory) {
        this.composer.createNode(factory);
    }
}
