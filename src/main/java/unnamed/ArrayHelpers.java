package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Merged helpers. Still to come: applyCallback/reduce (measurement scripts, slice 15),
 * applyFont/applyTypeface (splash title font, slice 20), text/label/rememberLambda (Glance,
 * slices 12 and 21).
 */
public final class ArrayHelpers {
    public static Intent buildVipIntent(Context context, String source, String entryMode) {
        return CommonUtilsKt.createIntent(context, source, entryMode);
    }
}
