package unnamed;

import android.os.Message;
import android.view.View;

/**
 * Kind 1: a dialog button click. The clicked button's message (if any) is sent, then the dialog
 * is dismissed. The controller keeps positive in neutralMessageRef, negative in neutralMessage and
 * neutral in positiveMessage (see AlertDialogController.setButton).
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final AlertDialogController owner;

    public ClickHandler(int kind, AlertDialogController owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: {
                Message source = null;
                if (v == owner.positiveButton) {
                    source = owner.neutralMessageRef;
                } else if (v == owner.negativeButton) {
                    source = owner.neutralMessage;
                } else if (v == owner.neutralButton) {
                    source = owner.positiveMessage;
                }
                if (source != null) {
                    Message.obtain(source).sendToTarget();
                }
                owner.buttonHandler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG, owner.builder).sendToTarget();
                break;
            }
            default:
                break;
        }
    }
}
