package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

/** The composer the panel composables use; its restart scope runs updateBlock on recomposition. */
public class UiComposer extends ComposeContext {
    public UiComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    /** A restart scope: updateBlock (a two-argument function of composer and flags) reruns the group. */
    public static final class Scope {
        public Object updateBlock;
    }

    public final UiComposer startRestartGroup(int key) {
        this.composer.startRestartGroup(key);
        return this;
    }

    public final boolean changed(Object value) {
        return this.composer.changed(value);
    }

    public final boolean skipping() {
        return this.composer.getSkipping();
    }

    public final Scope endRestartGroup() {
        ScopeUpdateScope update = this.composer.endRestartGroup();
        if (update == null) {
            return null;
        }
        Scope scope = new Scope();
        update.updateScope((c, changed) -> {
            Object block = scope.updateBlock;
            if (block instanceof kotlin.jvm.functions.Function2) {
                ((kotlin.jvm.functions.Function2) block).invoke(new UiComposer(c), changed);
            }
            return Unit.INSTANCE;
        });
        return scope;
    }
}
