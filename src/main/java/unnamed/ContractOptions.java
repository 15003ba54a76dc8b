/*
 * Wraps one androidx activity result contract, chosen by an integer kind, and forwards the three
 * contract calls to it. The constructor picks the contract once. Any kind other than 0, 2, 3 and 4
 * stores null, and this only surfaces when a call reaches contract(), so such an object can be
 * built but not used.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Activity result contracts picked by kind (androidx ActivityResultContracts): 0 GetContent
 * (mime type to picked Uri), 2 RequestPermission (permission to Boolean), 3 StartActivityForResult
 * (Intent to ActivityResult; the settings screen), 4 TakePicture (target Uri to Boolean).
 */
public final class ContractOptions extends ActivityResultContract<Object, Object> {
    public final int kind;
    public final ActivityResultContract contract;

    public ContractOptions(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.contract = new ActivityResultContracts.GetContent();
                break;
            case 2:
                this.contract = new ActivityResultContracts.RequestPermission();
                break;
            case 3:
                this.contract = new ActivityResultContracts.StartActivityForResult();
                break;
            case 4:
                this.contract = new ActivityResultContracts.TakePicture();
                break;
            // Kind 1 lands here too, along with every number not listed.
            default:
                this.contract = null;
                break;
        }
    }

    /**
     * Every override passes through this check. An unsupported kind such as 1 fails with "No
     * activity result contract of kind 1" instead of a NullPointerException.
     */
    private ActivityResultContract contract() {
        if (this.contract == null) {
            throw new IllegalStateException("No activity result contract of kind " + this.kind);
        }
        return this.contract;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract().createIntent(context, input);
    }

    /**
     * Forwarded so the wrapped contract can answer at once without launching, for example
     * RequestPermission when the permission is already granted.
     */
    @Override
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract().getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract().parseResult(resultCode, intent);
    }
}
