/*
 * Runs one of six measurement API queries, chosen by kind, and hands the reply callback to the
 * API; on failure it delivers null to that callback instead. Each run passes the API to
 * ApiFactory.ensureCreated before making the call.
 */
package unnamed;

import java.util.Objects;

public final class ServiceCallTask extends ServiceTask {
   /**
    * Values 0 to 4 select the GMP app id, cached app instance id, event id, screen name and screen
    * class. Any other value, including the 5 set by the two-argument constructor, selects the app
    * instance id.
    */
   public final int kind;
   public final ReplyCallback callback;
   public final MeasurementRuntime service;

   public ServiceCallTask(MeasurementRuntime var1, ReplyCallback var2) {
      super(var1, true);
      this.kind = 5;
      this.callback = var2;
      // Only this constructor checks the runtime for null; the three-argument one stores it as
      // given.
      Objects.requireNonNull(var1);
      this.service = var1;
   }

   public ServiceCallTask(MeasurementRuntime var1, ReplyCallback var2, int var3) {
      super(var1, true);
      this.kind = var3;
      this.callback = var2;
      this.service = var1;
   }

   @Override
   public final void onFailure() {
      // Every kind delivers null, so the caller gets a null reply whichever query failed.
      switch(this.kind) {
      case 0:
         this.callback.deliver(null);
         return;
      case 1:
         this.callback.deliver(null);
         return;
      case 2:
         this.callback.deliver(null);
         return;
      case 3:
         this.callback.deliver(null);
         return;
      case 4:
         this.callback.deliver(null);
         return;
      default:
         this.callback.deliver(null);
      }
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         MeasurementApi var4 = this.service.api;
         ApiFactory.ensureCreated(var4);
         var4.getGmpAppId(this.callback);
         return;
      case 1:
         MeasurementApi var3 = this.service.api;
         ApiFactory.ensureCreated(var3);
         var3.getCachedAppInstanceId(this.callback);
         return;
      case 2:
         MeasurementApi var2 = this.service.api;
         ApiFactory.ensureCreated(var2);
         var2.generateEventId(this.callback);
         return;
      case 3:
         MeasurementApi var0 = this.service.api;
         ApiFactory.ensureCreated(var0);
         var0.getCurrentScreenName(this.callback);
         return;
      case 4:
         MeasurementApi var1 = this.service.api;
         ApiFactory.ensureCreated(var1);
         var1.getCurrentScreenClass(this.callback);
         return;
      default:
         MeasurementApi var5 = this.service.api;
         ApiFactory.ensureCreated(var5);
         var5.getAppInstanceId(this.callback);
      }
   }
}
