package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
   public final int kind;
   public final Object target;

   @Override
   public final Object call() {
      switch(this.kind) {
         case 0:
            FirebaseAnalytics analytics = (FirebaseAnalytics)this.target;
            AnalyticsInternal internal = analytics.l;
            ResultHolder holder = new ResultHolder();
            internal.enqueue(new ServiceCallTask(internal, holder));
            Object result = holder.await(120000L);
            return result;
         case 1:
            ResultData data = (ResultData)this.target;
            return new ResultWrapper(data.value);
         default:
            ClientHolder clientHolder = (ClientHolder)this.target;
            ClientSession session = clientHolder.session;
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
