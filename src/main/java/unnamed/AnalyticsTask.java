/*
 * Runs one deferred measurement call chosen by actionType. Any nonzero value logs eventName from
 * origin with params through the service held by the AnalyticsInternal, stamped with the base
 * class's timestamp. Zero clears a conditional user property using the same three values. The
 * constructor passes analytics and true to AnalyticsTaskBase, and execute reads the service only
 * when it runs.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsTask extends AnalyticsTaskBase {
   public final int actionType;
   public final String eventName;
   public final String origin;
   public final Bundle params;
   public final AnalyticsInternal analytics;

   @Override
   public final void execute() {
      if (this.actionType != 0) {
         Bundle bundle = this.params;
         long timestamp = super.timestamp;
         MeasurementService service = this.analytics.service;
         ApiFactory.requireNonNull(service);
         service.logEvent(this.eventName, this.origin, bundle, true, true, timestamp);
      } else {
         Bundle bundle = this.params;
         MeasurementService service = this.analytics.service;
         ApiFactory.requireNonNull(service);
         String name = this.eventName;
         String source = this.origin;
         service.clearConditionalUserProperty(name, source, bundle);
      }

   }

   public AnalyticsTask(AnalyticsInternal analytics, String eventName, String origin, Bundle params, int actionType) {
      super(analytics, true);
      this.actionType = actionType;
      this.eventName = eventName;
      this.origin = origin;
      this.params = params;
      this.analytics = analytics;
   }
}
