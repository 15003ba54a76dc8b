/*
 * Defines a cancellable job: start it, cancel it with a cause, read its cancelled or completed
 * state and cancellation cause, and attach completion or cancellation handlers.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends Throwing {
   void cancel(CancellationException cause);

   ParentExceptionHandler invokeOnCompletion(JobContext context);

   ExceptionHandler attachHandle(IntCallback callback);

   Object fold(ContinuationBase continuation);

   CancellationException getCancellationException();

   boolean isCancelled();

   boolean isCompleted();

   ExceptionHandler invokeHandler(boolean onCancelling, boolean invokeImmediately, CompletionCallback callback);

   boolean start();
}
