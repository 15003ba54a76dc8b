/*
 * Runnable that carries a time to one of two targets, and the constructor used picks its kind. A
 * ScreenHandler gets kind 0 and is asked to schedule an end at that time. A ScreenTracker gets
 * kind 1: its host's screen handler is cleared and finished at that time, and its currentScreen is
 * then reset.
 */
package unnamed;

import java.util.Objects;

public final class ConsumerTask implements Runnable {
   public final int kind;
   public final long time;
   public final TaskTarget target;

   public ConsumerTask(ScreenHandler handler, long time) {
      this.kind = 0;
      this.time = time;
      Objects.requireNonNull(handler);
      this.target = handler;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            ((ScreenHandler)this.target).scheduleEnd(this.time);
            break;
         default:
            ScreenTracker tracker = (ScreenTracker)this.target;
            // The host is cast to ControllerHost, so run fails with a ClassCastException for any
            // other host type.
            ScreenHandler handler = ((ControllerHost)tracker.host).screenHandler;
            ControllerHost.clearScreen(handler);
            handler.finishScreen(this.time);
            // Reset only after finishScreen returns, so the tracker still refers to the screen
            // while the handler finishes it.
            tracker.currentScreen = null;
      }

   }

   public ConsumerTask(ScreenTracker tracker, long time) {
      this.kind = 1;
      this.time = time;
      Objects.requireNonNull(tracker);
      this.target = tracker;
   }
}
