/*
 * Callable whose kind, fixed at construction, picks one of three jobs. Kind 0 waits for the app
 * instance id from a FirebaseAnalytics target, and kind 1 wraps a ResultData's value in a new
 * ResultWrapper. Kind 2 runs a client session's connect, check and flush steps and then throws an
 * IllegalStateException. The three-argument constructor always selects kind 2 and stores only the
 * holder.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TaskCallable implements Callable {
   public final int kind;
   public final Object target;

   @Override
   public final Object call() throws Exception {
      switch(this.kind) {
         case 0:
            FirebaseAnalytics analytics = (FirebaseAnalytics)this.target;
            // The served library keeps its measurement client private; its public call queues the
            // same app-instance-id request and this waits up to 120 s for it.
            Object result = Tasks.await(analytics.getAppInstanceId(), 120000L, TimeUnit.MILLISECONDS);
            return result;
         case 1:
            ResultData data = (ResultData)this.target;
            return new ResultWrapper(data.value);
         default:
            ClientHolder clientHolder = (ClientHolder)this.target;
            ClientSession session = clientHolder.session;
            // The steps run as connect, then ensureConnected on the state, then flush; afterwards
            // call always throws, so kind 2 never returns a value.
            session.connect();
            SessionState state = session.state;
            ClientSession.ensureConnected(state);
            state.flush();
            throw new IllegalStateException("Unexpected call on client side");
      }
   }

   public TaskCallable(ClientHolder holder, ParcelableEvent event, String name) {
      this.kind = 2;
      this.target = holder;
   }

   public TaskCallable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
