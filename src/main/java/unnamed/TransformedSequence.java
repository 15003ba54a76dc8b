/*
 * Lazy sequence that keeps a source and a transform and builds a new iterator on each call to
 * iterator, choosing its type from kind.
 */
package unnamed;

import java.util.Iterator;

public final class TransformedSequence implements Sequence {
   public final int kind;
   public final Object source;
   public final ChatCallback transform;

   public TransformedSequence(CharSequence sequence, Function2 transform) {
      this.kind = 0;
      // Fails fast with NullPointerException on a null character sequence.
      sequence.getClass();
      this.source = sequence;
      this.transform = transform;
   }

   @Override
   public final Iterator iterator() {
      switch(this.kind) {
         case 0:
            return new ItemIterator(this);
         case 1:
            return new TransformingIterator(this);
         default:
            return new NestedIterator(this);
      }
   }

   /**
    * Kind 1 yields a transforming iterator, and any kind other than 0 or 1 yields a nested one.
    */
   public TransformedSequence(Sequence sequence, IntCallback transform, int kind) {
      this.kind = kind;
      this.source = sequence;
      this.transform = transform;
   }
}
