/*
 * Continuation state that, when resumed, stores the result, sets the sign bit of flags, and hands
 * itself back to its owning ResumeDispatcher, returning whatever that dispatcher returns.
 */
package unnamed;

public final class ResumeState extends ContinuationBase {
   public int flags;
   public Object result;
   public ResumeDispatcher next;
   public final ResumeDispatcher owner;

   public ResumeState(ResumeDispatcher var1, ContinuationBase var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object resume(Object var1) {
      this.result = var1;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.continueFrom(this);
   }
}
