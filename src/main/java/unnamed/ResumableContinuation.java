/*
 * Continuation that resumes DailySnapshotWidget.refreshDailySnapshot: invokeSuspend stores the
 * result, sets the sign bit of label, and calls refreshDailySnapshot again with null arguments and
 * this continuation, returning its result.
 */
package unnamed;

import android.content.Context;

public final class ResumableContinuation extends ContinuationImpl {
    public int label;
    public final DailySnapshotWidget owner;
    public Object result;
    public Context context;

    public ResumableContinuation(DailySnapshotWidget glanceAppWidget, ContinuationImpl continuation) {
        super(continuation);
        this.owner = glanceAppWidget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshDailySnapshot(null, null, this);
    }
}
