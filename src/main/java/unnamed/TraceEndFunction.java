/*
 * Completion callback for a traced task: it records a stop reason carried by the throwable and,
 * when tracing is on and a name is set, ends the async trace section for that task. The cookie is
 * the hash of the task id, since an async section is ended by name and cookie.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;

public final class TraceEndFunction extends Lambda implements SingleArgFunction {
    public final WorkerHolder worker;
    public final boolean traceEnabled;
    public final String traceName;
    public final TracedTask task;

    public TraceEndFunction(WorkerHolder wrapperWorker, boolean isTraceEnabled, String taskName, TracedTask taskKey) {
        super(1);
        this.worker = wrapperWorker;
        this.traceEnabled = isTraceEnabled;
        this.traceName = taskName;
        this.task = taskKey;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th instanceof StopReasonException) {
            int i = ((StopReasonException) th).reason;
            // Only replaces the field while it still holds -256, so the first recorded reason
            // wins.
            this.worker.stopReason.compareAndSet(-256, i);
        }
        if (this.traceEnabled) {
            String str = this.traceName;
            if (str != null) {
                int hashCode = this.task.id.hashCode();
                String sectionName = MetadataDecoder.toSectionName(str);
                if (Build.VERSION.SDK_INT >= 29) {
                    TraceApi29.endAsyncSection(sectionName, hashCode);
                } else {
                    try {
                        // Below API 29, Trace.asyncTraceEnd is reached by reflection; the Method
                        // is cached in a static so the lookup happens once, and any failure goes
                        // to handleReflectionError.
                        Method method = MetadataDecoder.asyncTraceEndMethod;
                        if (method == null) {
                            Class<Trace> cls = Trace.class;
                            Class<Long> cls2 = Long.TYPE;
                            method = cls.getMethod("asyncTraceEnd", new Class[]{cls2, String.class, Integer.TYPE});
                            MetadataDecoder.asyncTraceEndMethod = method;
                        }
                        method.invoke(null, new Object[]{Long.valueOf(MetadataDecoder.traceTag), sectionName, Integer.valueOf(hashCode)});
                    } catch (Exception e) {
                        MetadataDecoder.handleReflectionError("asyncTraceEnd", e);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
