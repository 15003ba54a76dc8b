/*
 * Describes one bound service connection: the action and interface descriptor it uses, a minimum
 * version number, and how to turn a returned IBinder into an interface. All connection arguments
 * go unchanged to BaseServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends BaseServiceClient {
   @Override
   public final String getServiceAction() {
      return "com.google.android.gms.measurement.START";
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.measurement.internal.IMeasurementService";
   }

   @Override
   public final int getMinApkVersion() {
      return 12451000;
   }

   @Override
   public final IInterface asInterface(IBinder var1) {
      if (var1 == null) {
         return null;
      } else {
         IInterface var2 = var1.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
         // A local object that is already a MeasurementServiceInterface is returned as it is;
         // otherwise the binder is wrapped in a MeasurementServiceProxy. A null binder gives null.
         return (IInterface)(var2 instanceof MeasurementServiceInterface ? (MeasurementServiceInterface)var2 : new MeasurementServiceProxy(var1));
      }
   }

   public MeasurementServiceClient(Context var1, Looper var2, ServiceSupervisor var3, AvailabilityChecker var4, int var5, ConnectionCallbacks var6, ConnectionFailedListener var7, String var8) {
      super(var1, var2, var3, var4, var5, var6, var7, var8);
   }
}
