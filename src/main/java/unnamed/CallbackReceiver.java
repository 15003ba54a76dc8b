package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

/**
 * A broadcast receiver that runs the function it holds on every broadcast it receives (kinds 4
 * and 6: screens reload when the prayer state or the user profile changes); kind 5 hands its
 * one-argument action the id sent with a story day status change.
 */
public class CallbackReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object action;

    public CallbackReceiver(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 4:
            case 6:
                ((Function0) action).invoke();
                return;
            case 5:
                // A story day changed status: the action gets the id of the story item (-1 if none).
                ((IntCallback) action).invoke(intent.getIntExtra("id", -1));
                return;
            default:
                throw new IllegalStateException("CallbackReceiver kind " + kind);
        }
    }
}
