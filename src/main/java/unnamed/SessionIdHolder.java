/*
 * Holds a log session id next to a lock object. On API level 31 and above the holder starts at
 * LogSessionId.LOG_SESSION_ID_NONE; below that, logSession is null.
 */
package unnamed;

import android.media.metrics.LogSessionId;

import java.util.Objects;

public final class SessionIdHolder {
   public final Object lock;
   public final ValueHolder logSession;

   static {
      // Class initialisation builds one instance and discards it.
      new SessionIdHolder();
   }

   public SessionIdHolder() {
      ValueHolder holder;
      if (DeviceInfo.sdkInt >= 31) {
         holder = new ValueHolder(3, false);
         holder.value = LogSessionId.LOG_SESSION_ID_NONE;
      } else {
         holder = null;
      }
      this.logSession = holder;
      this.lock = new Object();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SessionIdHolder) {
            SessionIdHolder holder = (SessionIdHolder) other;
            // Equality needs the very same holder and lock objects, so two separately constructed
            // instances are never equal.
            if ("".equals("") && logSession == holder.logSession && lock == holder.lock) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{"", logSession, lock});
   }

   /**
    * Reads under this object's monitor. Below API level 31 logSession is null and this call
    * throws.
    */
   public final synchronized LogSessionId getLogSessionId() {
      ValueHolder logSession = this.logSession;
      return (LogSessionId) logSession.value;
   }
}
