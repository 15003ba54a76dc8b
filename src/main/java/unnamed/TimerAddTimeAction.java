/*
 * Callback that extends a running timer. While the timer's elapsed time is below the stored
 * duration, it atomically adds that duration to the timer's end time. Once that check is done, it
 * launches an AddTimeBlock coroutine on the timer state. Adding needs a started timer, so endTime
 * holds a value, and a duration above zero.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerAddTimeAction extends Lambda implements IntCallback {
   public final TimerState timerState;
   public final TimerDuration duration;
   public final TimerScope scope;

   public TimerAddTimeAction(TimerState timerState, TimerDuration duration, TimerScope scope) {
      super(1);
      this.timerState = timerState;
      this.duration = duration;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object arg) {
      TimerState state = this.timerState;
      long elapsed = state.elapsedTime();
      TimerDuration duration = this.duration;
      // At or past the duration, the end time is left untouched and only the coroutine is
      // launched.
      if (LongMath.compare(elapsed, duration.value) < 0) {
         long amount = duration.value;
         AtomicReference endTime = state.endTime;

         retry:
         while(true) {
            Object current = endTime.get();
            Long currentEnd = (Long)current;
            // A null end time means startTimer has not set one, so the state-error helper is
            // called.
            if (currentEnd == null) {
               RegexRegion.throwIllegalState("Start the timer with startTimer before calling addTime");
               return null;
            }

            // Only amounts above zero pass; zero is rejected along with negatives.
            if (amount <= 0L) {
               RegexRegion.throwIllegalArgument("Cannot call addTime with a negative duration");
               return null;
            }

            long endValue = currentEnd;
            // Example: an end of 60000 and an amount of 30000 store a new Long 90000.
            // compareAndSet compares references, so current must be the exact object that was
            // read.
            Long updated = LongMath.box(amount) + endValue;
            // Retry while the stored value is unchanged; reload it once another writer replaced it
            do {
               if (endTime.compareAndSet(current, updated)) {
                  break retry;
               }
            } while (endTime.get() == current);
         }
      }

      CommonUtilsKt.launch(state, null, null, new AddTimeBlock(this.scope, null, 1), 3);
      return Unit.INSTANCE;
   }
}
