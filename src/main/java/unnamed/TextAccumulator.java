/*
 * Abstract Emittable that collects entries in emitContext and renders them as text, with a size
 * limit chosen at construction.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TextAccumulator implements Emittable {
   public int maxSize;
   public final ArrayList emitContext;

   /**
    * The entries are first joined with a comma and newline. The joined string is then wrapped,
    * passed through a TransformedSequence with a ValueConverter, and rejoined with newlines.
    */
   public final String toText() {
      String joined = ListUtils.joinToString(this.emitContext, ",\n", null, null, null, 62);
      IterableWrapper lines = new IterableWrapper(1, joined);
      ValueConverter converter = new ValueConverter(14);
      return SequenceJoiner.joinToString(new TransformedSequence(lines, converter, 2), "\n");
   }

   public TextAccumulator(int mask) {
      // Bit 0 of mask lifts the limit: mask 1 gives Integer.MAX_VALUE and mask 0 gives 50.
      int size = (mask & 1) != 0 ? Integer.MAX_VALUE : 50;
      this.maxSize = size;
      this.emitContext = new ArrayList<>();
   }
}
