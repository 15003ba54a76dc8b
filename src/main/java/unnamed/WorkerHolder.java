package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.concurrent.atomic.AtomicInteger;

/** A worker that records why it was stopped; -256 while it has not been stopped. */
public abstract class WorkerHolder extends ListenableWorker {
    public final AtomicInteger stopReason = new AtomicInteger(-256);

    public WorkerHolder(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }
}
