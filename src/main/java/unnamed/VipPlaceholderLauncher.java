package unnamed;

import android.content.Context;
import android.content.Intent;

/** Opens the VIP (purchase) page; the page itself decides from the server whether the account is VIP. */
public final class VipPlaceholderLauncher {
    private VipPlaceholderLauncher() {
    }

    public static Intent startPayment(Context context, String source, String entryMode) {
        return CommonUtilsKt.createIntent(context, source, entryMode);
    }
}
