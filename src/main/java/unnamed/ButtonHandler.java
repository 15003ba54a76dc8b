/*
 * Runs dialog messages on the main looper: what -3, -2 or -1 calls the OnClickListener in obj with
 * the dialog from builderRef and that button code, what 1 dismisses the DialogInterface in obj,
 * and any other code is ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** Runs a dialog button's click message: what is the button (-3..-1), obj its listener; what 1 dismisses obj. */
public final class ButtonHandler extends Handler {
    public static final int MSG_DISMISS_DIALOG = 1;
    public WeakReference<DialogBuilder> builderRef;

    public ButtonHandler() {
        // Because the handler is bound to the main looper, listeners and dismiss run on the UI
        // thread whatever thread sent the message.
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case -3:
            case -2:
            case -1:
                ((DialogInterface.OnClickListener) msg.obj).onClick(builderRef.get(), msg.what);
                break;
            case MSG_DISMISS_DIALOG:
                ((DialogInterface) msg.obj).dismiss();
                break;
            default:
                break;
        }
    }
}
