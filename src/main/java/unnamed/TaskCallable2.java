/*
 * Callable whose call runs one of two tasks chosen by kind, with three untyped slots cast
 * differently in each branch. Kind 0 submits a wrapped callable to a held executor and returns
 * whatever submit returns, without waiting. Any other kind loads a work spec by id from the
 * WorkManager database, first adding that spec's tags to the given list.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TaskCallable2 implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order differs from the field order: kind comes last.
     */
    public TaskCallable2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ExecutorHolder executorHolder = (ExecutorHolder) this.first;
                Callable callable = (Callable) this.second;
                WindowDecorHelper decorHelper = (WindowDecorHelper) this.third;
                return executorHolder.executor.submit(new TaskRunnable3(callable, 13, decorHelper));
            default:
                WorkProcessor workProcessor = (WorkProcessor) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                String str = (String) this.third;
                WorkDatabase workDatabase = workProcessor.workDatabase;
                // The tags are added to the caller's list as a side effect before the spec itself
                // is returned.
                arrayList.addAll(workDatabase.workTagDao().getTagsForWorkSpecId(str));
                return workDatabase.workSpecDao().getWorkSpec(str);
        }
    }
}
