/*
 * TimedTask that passes its time to the base class and, when run, just runs the wrapped block;
 * toString appends the block's own text to the base description.
 */
package unnamed;

public final class DelayedRunnable extends TimedTask {
   public final Runnable block;

   @Override
   public final void run() {
      this.block.run();
   }

   public DelayedRunnable(Runnable block, long time) {
      super(time);
      this.block = block;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(super.toString());
      return builder.append(this.block).toString();
   }
}
