/*
 * Plays several roles chosen by the constructor, keeping different objects in the same untyped
 * fields. As a task, setResult or setException mark it complete under lock and then dispatch the
 * CompletionQueue, and getResult, getException and isSuccessful read the outcome. As a network
 * exchange, lock holds the CallExecutor, listener the ErrorSink and result the ConnectionSource,
 * and failures update the pool's counters. As an update-dialog helper, listener holds a
 * GuideBinding, and failure and result hold the title and body text. Methods cast the fields to
 * their own role's types, so each one fits only objects built for that role.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belnotia.audio.controller.WatchPlayerActivity;
import com.belnotia.audiobook.R;

import java.io.IOException;

public final class DownloadTask {

    public Object listener;

    public boolean complete;

    public Object failure;

    public Object result;

    public final Object lock;

    public DownloadTask() {
        this.lock = new Object();
        this.listener = new CompletionQueue(5);
    }

    public Exception getException() {
        Exception exception;
        synchronized (lock) {
            exception = (Exception) failure;
        }
        return exception;
    }

    public void trackFailure(IOException e) {
        // Marks the exchange complete and reports the error before touching the pool. The counter
        // updates below run while holding the pool's monitor.
        this.complete = true;
        ((ErrorSink) this.listener).onError(e);
        pg1 connection = ((ConnectionSource) result).getPool();
        CallExecutor call = (CallExecutor) lock;
        synchronized (connection) {
            if (e instanceof ServerException) {
                // a single code-8 failure is tolerated; the second one retires the connection
                if (((ServerException) e).code == 8) {
                    int refusals = connection.lI1 + 1;
                    connection.lI1 = refusals;
                    if (refusals > 1) {
                        connection.llI = true;
                        connection.lIl++;
                    }
                } else if (((ServerException) e).code != 9 || !call.allowRetry) {
                    connection.llI = true;
                    connection.lIl++;
                }
            } else if (connection.II == null || e instanceof NoRouteException) {
                connection.llI = true;
                if (connection.lII == 0) {
                    pg1.lI(call.maxAttempts, connection.I, e);
                    connection.lIl++;
                }
            }
        }
    }

    public void showProgress(int percentage) {
        // Switches the dialog into progress mode, where 8 is View.GONE and 0 is View.VISIBLE. For
        // 42, the bar is set to 42 and the label shows update_downloading formatted with 42.
        GuideBinding binding = (GuideBinding) this.listener;
        ((LinearLayout) binding.contentLayout).setVisibility(8);
        ((ImageView) binding.imageView).setVisibility(8);
        ProgressBar progressBar = (ProgressBar) binding.progressBar;
        progressBar.setVisibility(0);
        TextView textView = (TextView) binding.progressText;
        textView.setVisibility(0);
        progressBar.setProgress(percentage);
        String string = ((FrameLayout) binding.root).getContext().getString(R.string.update_downloading, Integer.valueOf(percentage));
        textView.setText(string);
    }

    public void showIdleState() {
        // Returns the dialog to its text view. failure and result hold the title and body set by
        // the dialog constructor, and complete holds the forced flag, which hides both the action
        // view and the image.
        GuideBinding binding = (GuideBinding) this.listener;
        ((LinearLayout) binding.contentLayout).setVisibility(0);
        ((ProgressBar) binding.progressBar).setVisibility(8);
        ((TextView) binding.progressText).setVisibility(8);
        ((TextView) binding.titleView).setText((String) failure);
        ((TextView) binding.contentView).setText((String) result);
        boolean forced = this.complete;
        ((TextView) binding.actionView).setVisibility(!forced ? 0 : 8);
        ((ImageView) binding.imageView).setVisibility(forced ? 8 : 0);
    }

    public IOException bodyComplete(boolean responseDone, boolean requestDone, IOException e) {
        CallExecutor call = (CallExecutor) lock;
        if (e != null) {
            trackFailure(e);
        }
        // Records any failure on the pool before messageDone is told the body finished; whatever
        // messageDone returns is passed back unchanged.
        return call.messageDone(this, requestDone, responseDone, e);
    }

    public Connection readResponse(boolean expectContinue) throws IOException {
        try {
            // lets the catch below compile although acquire declares no IOException
            if (false) {
                throw (IOException) null;
            }
            Connection connection = ((ConnectionSource) result).acquire(expectContinue);
            if (connection != null) {
                connection.owner = this;
                return connection;
            }
            return connection;
        } catch (IOException e) {
            trackFailure(e);
            throw e;
        }
    }

    public boolean isSuccessful() {
        boolean successful;
        synchronized (lock) {
            successful = false;
            if (this.complete && ((Exception) failure) == null) {
                successful = true;
            }
        }
        return successful;
    }

    public void flushIfComplete() {
        synchronized (lock) {
            // complete is checked under lock, but the dispatch runs after the lock is released, so
            // listeners are not called while the lock is held.
            if (!this.complete) {
                return;
            }
        }
        ((CompletionQueue) this.listener).dispatch(this);
    }

    public Object getResult() {
        Object value;
        synchronized (lock) {
            // Throws unless the task is complete; a stored failure also makes it throw instead of
            // returning the value.
            GeneralUtils.checkWithMessage("Task is not yet complete", this.complete);
            Exception exception = (Exception) failure;
            if (exception == null) {
                value = result;
            } else {
                throw new y7(exception);
            }
        }
        return value;
    }

    public final void checkNotComplete() {
        // setResult and setException already hold lock when this runs; Java monitors are
        // reentrant, so the inner synchronized block does not wait. On a second completion it
        // throws a TaskCompletionException whose message names the failure, the result value, or
        // an unknown issue.
        if (this.complete) {
            boolean done;
            synchronized (lock) {
                done = this.complete;
            }
            IllegalStateException error;
            if (done) {
                Exception exception = getException();
                String state = exception == null ? isSuccessful() ? "result ".concat(String.valueOf(getResult())) : "unknown issue" : "failure";
                error = new TaskCompletionException("Complete with: ".concat(state), exception);
            } else {
                error = new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
            }
            throw error;
        }
    }

    public void setResult(Object value) {
        synchronized (lock) {
            checkNotComplete();
            this.complete = true;
            result = value;
        }
        ((CompletionQueue) listener).dispatch(this);
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            checkNotComplete();
            this.complete = true;
            failure = exception;
        }
        ((CompletionQueue) listener).dispatch(this);
    }

    public DownloadTask(TaskKey key, GuideBinding binding, boolean forced, String first, String second) {
        // Update-dialog role: first is later shown as the body text, second as the title, and
        // forced is stored in complete.
        this.lock = key;
        this.listener = binding;
        this.complete = forced;
        this.result = first;
        this.failure = second;
    }

    public DownloadTask(CallExecutor call, ErrorSink sink, ConnectionSource source) {
        // Network role: failure caches the source's pool, while trackFailure asks the source for
        // the pool again.
        this.lock = call;
        this.listener = sink;
        this.result = source;
        this.failure = source.getPool();
    }

    public DownloadTask(WatchPlayerActivity activity) {
        this.lock = activity;
        PlayerDefaults defaults = PlayerDefaults.INSTANCE;
        // Player role: only lock and result are set, and listener stays null.
        this.result = ValueType.KIND_3;
    }
}
