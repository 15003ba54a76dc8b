/*
 * Calls ResultLoader.load with the stored session key, context, callback and index. In mode 0 any
 * throwable propagates to the caller; every other mode catches it and returns a CallResult with
 * code -3.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final int mode;
    public final CalendarSheetBinding callback;
    public final Context context;
    public final int index;
    public final String sessionKey;

    /**
     * Arguments map to fields out of order: str is sessionKey, i is index and i2 is mode.
     */
    public ResultCallable(String str, Context context, CalendarSheetBinding glanceActionRunner, int i, int i2) {
        this.mode = i2;
        this.sessionKey = str;
        this.context = context;
        this.callback = glanceActionRunner;
        this.index = i;
    }

    @Override
    public final Object call() {
        String str;
        Context context;
        CalendarSheetBinding glanceActionRunner;
        int i = this.index;
        switch (this.mode) {
            case 0:
                str = this.sessionKey;
                context = this.context;
                glanceActionRunner = this.callback;
                return ResultLoader.load(str, context, glanceActionRunner, i);
            default:
                try {
                    str = this.sessionKey;
                    context = this.context;
                    glanceActionRunner = this.callback;
                    return ResultLoader.load(str, context, glanceActionRunner, i);
                } catch (Throwable th) {
                    return new CallResult(-3);
                }
        }
    }
}
