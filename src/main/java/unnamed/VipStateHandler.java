package unnamed;

import android.app.Activity;

/**
 * Reactions of the VIP page to its model's state, by kind. Kind 2 (InitialLoadSuspend 15): the
 * page posts a StateUpdate when back is pressed with no web page left to go back to; an update
 * not yet handled closes the page. The initial null state does nothing.
 */
public final class VipStateHandler implements IntCallback {
    public final int kind;
    public final Object owner;

    public VipStateHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 2) {
            throw new IllegalStateException("VipStateHandler kind " + kind + " has no caller yet");
        }
        StateUpdate update = (StateUpdate) value;
        if (update != null && !update.handled) {
            ((Activity) owner).finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
