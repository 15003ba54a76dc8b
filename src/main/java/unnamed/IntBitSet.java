/*
 * Stores a persistent set of ints in which every operation returns a new IntBitSet or an existing
 * instance instead of changing fields. Values in a 128-wide window starting at offset are bits of
 * lowBits and highBits, and values below the window sit in the sorted sparse array; add, remove
 * and contains choose one of these regions from value minus offset. Adding above the window slides
 * it upward and moves the dropped bits into sparse, so offset only grows. union and difference
 * take a bitwise shortcut when both sets share offset and the same sparse array, and otherwise
 * fold add or remove over the other set's iterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Immutable set of ints: two 64-bit words cover [offset, offset + 128),
 * values below the offset are kept in a sorted array.
 */
public final class IntBitSet implements Iterable, ReadOnlyMarker {
   /**
    * union and difference compare against this by identity, so only this instance gets their EMPTY
    * shortcuts; a separate empty set takes the general path.
    */
   public static final IntBitSet EMPTY = new IntBitSet(0L, 0L, 0, (int[])null);
   /**
    * Bit i means offset + 64 + i is present.
    */
   public final long highBits;
   /**
    * Bit i means offset + i is present.
    */
   public final long lowBits;
   public final int offset;
   /**
    * Kept ascending and holding only values below offset; remove sets it to null instead of
    * leaving an empty array.
    */
   public final int[] sparse;

   public IntBitSet(long highBits, long lowBits, int offset, int[] sparse) {
      this.highBits = highBits;
      this.lowBits = lowBits;
      this.offset = offset;
      this.sparse = sparse;
   }

   public final IntBitSet difference(IntBitSet other) {
      if (other == EMPTY) {
         return this;
      } else if (this == EMPTY) {
         return EMPTY;
      } else {
         if (other.offset == this.offset) {
            int[] otherSparse = other.sparse;
            int[] ownSparse = this.sparse;
            // Array identity, not contents, decides the shortcut; separate arrays with equal
            // values take the element-by-element path.
            if (otherSparse == ownSparse) {
               return new IntBitSet(~other.highBits & this.highBits, ~other.lowBits & this.lowBits, this.offset, ownSparse);
            }
         }

         // General path: removes each element of other from this set, one at a time.
         IntBitSet result = this;
         Iterator iterator = other.iterator();

         while (iterator.hasNext()) {
            result = result.remove(((Number)iterator.next()).intValue());
         }

         return result;
      }
   }

   public final IntBitSet add(int value) {
      int offset = this.offset;
      int relative = value - offset;
      long highBits = this.highBits;
      long lowBits = this.lowBits;
      int[] sparse = this.sparse;
      // Each window branch returns this when the bit is already set, so adding a present value
      // allocates nothing.
      if (relative >= 0 && relative < 64) {
         long mask = 1L << relative;
         if ((lowBits & mask) == 0L) {
            return new IntBitSet(highBits, lowBits | mask, offset, sparse);
         }
      } else if (relative >= 64 && relative < 128) {
         long mask = 1L << relative - 64;
         if ((highBits & mask) == 0L) {
            return new IntBitSet(mask | highBits, lowBits, offset, sparse);
         }
      } else if (relative >= 128) {
         if (!this.contains(value)) {
            // Move the word window up, spilling the dropped low-word bits into the sparse array
            int newOffset = (value + 1) / 64 * 64;
            int currentOffset = this.offset;
            ArrayList list = null;

            while (true) {
               if (currentOffset < newOffset) {
                  // Spilled values exceed every existing sparse value and come out in bit order,
                  // so appending keeps the array sorted.
                  if (lowBits != 0L) {
                     // The old sparse values are copied in only once there is something to spill.
                     if (list == null) {
                        list = new ArrayList<>();
                        if (sparse != null) {
                           for (int item : sparse) {
                              list.add(Integer.valueOf(item));
                           }
                        }
                     }

                     for (int bit = 0; bit < 64; bit++) {
                        if ((lowBits & 1L << bit) != 0L) {
                           list.add(Integer.valueOf(bit + currentOffset));
                        }
                     }
                  }

                  // A non-empty high word becomes the next low word and is checked on the next
                  // pass; an empty one ends the shift, and the offset jumps straight to newOffset.
                  if (highBits != 0L) {
                     currentOffset += 64;
                     lowBits = highBits;
                     highBits = 0L;
                     continue;
                  }

                  lowBits = 0L;
               } else {
                  // Reached only when stepping one word up lands exactly on newOffset; the word
                  // moved into lowBits is kept.
                  newOffset = currentOffset;
               }

               // newOffset is at most value + 1 and more than value - 64, so the retry falls in
               // the low word or just below it and never shifts again.
               return (new IntBitSet(highBits, lowBits, newOffset, list != null ? ListUtils.toIntArray(list) : sparse)).add(value);
            }
         }
      } else if (sparse == null) {
         // The first value below the window creates a one-element array.
         return new IntBitSet(highBits, lowBits, offset, new int[]{value});
      } else {
         // A negative result is treated as minus the insertion point minus one: inserting 5 into
         // [2, 7] gives -2, so insertAt is 1 and the result is [2, 5, 7].
         int index = FlowCollectHelper.binarySearch(sparse, value);
         if (index < 0) {
            index++;
            int insertAt = -index;
            int length = sparse.length;
            int[] expanded = new int[length + 1];
            ArrayUtils.copyInto(0, 0, insertAt, sparse, expanded);
            ArrayUtils.copyInto(insertAt + 1, insertAt, length, sparse, expanded);
            expanded[insertAt] = value;
            return new IntBitSet(this.highBits, this.lowBits, this.offset, expanded);
         }
      }

      // Values already in sparse also reach this line and return the same instance.
      return this;
   }

   public final IntBitSet union(IntBitSet other) {
      if (other == EMPTY) {
         return this;
      } else if (this == EMPTY) {
         return other;
      } else {
         if (other.offset == this.offset) {
            int[] otherSparse = other.sparse;
            int[] ownSparse = this.sparse;
            if (otherSparse == ownSparse) {
               return new IntBitSet(this.highBits | other.highBits, this.lowBits | other.lowBits, this.offset, ownSparse);
            }
         }

         Iterator iterator;
         // Without a sparse array here, this set's elements are added into other; otherwise
         // other's elements are added into this set.
         if (this.sparse == null) {
            IntBitSet result = other;
            iterator = this.iterator();

            while (iterator.hasNext()) {
               result = result.add(((Number)iterator.next()).intValue());
            }

            return result;
         } else {
            IntBitSet result = this;
            iterator = other.iterator();

            while (iterator.hasNext()) {
               result = result.add(((Number)iterator.next()).intValue());
            }

            return result;
         }
      }
   }

   @Override
   public final Iterator iterator() {
      // Elements come from a BitIterationFlow linked both ways with the returned step iterator;
      // each call builds a new pair over this instance.
      SequenceStepIterator stepIterator = new SequenceStepIterator();
      BitIterationFlow flow = new BitIterationFlow(this, stepIterator);
      flow.scope = stepIterator;
      stepIterator.nextStep = flow;
      return stepIterator;
   }

   public final boolean contains(int value) {
      int relative = value - this.offset;
      if (relative >= 0 && relative < 64) {
         return (this.lowBits & 1L << relative) != 0L;
      } else if (relative >= 64 && relative < 128) {
         return (this.highBits & 1L << relative - 64) != 0L;
      } else if (relative > 0) {
         return false;
      } else {
         // Values below offset can only be in sparse.
         int[] sparse = this.sparse;
         return sparse != null && FlowCollectHelper.binarySearch(sparse, value) >= 0;
      }
   }

   public final IntBitSet remove(int value) {
      int offset = this.offset;
      int relative = value - offset;
      if (relative >= 0 && relative < 64) {
         long mask = 1L << relative;
         long lowBits = this.lowBits;
         if ((lowBits & mask) != 0L) {
            int[] sparse = this.sparse;
            return new IntBitSet(this.highBits, lowBits & ~mask, offset, sparse);
         }
      } else if (relative >= 64 && relative < 128) {
         long mask = 1L << relative - 64;
         long highBits = this.highBits;
         if ((highBits & mask) != 0L) {
            return new IntBitSet(~mask & highBits, this.lowBits, offset, this.sparse);
         }
      } else if (relative < 0) {
         int[] sparse = this.sparse;
         if (sparse != null) {
            int index = FlowCollectHelper.binarySearch(sparse, value);
            if (index >= 0) {
               int length = sparse.length;
               int newLength = length - 1;
               // Removing the last sparse value stores null rather than an empty array.
               if (newLength == 0) {
                  return new IntBitSet(this.highBits, this.lowBits, this.offset, (int[])null);
               }

               // Example: removing 7 from [2, 5, 7] finds index 2, copies [2, 5] and skips the
               // tail copy because index equals newLength.
               int[] shrunk = new int[newLength];
               if (index > 0) {
                  ArrayUtils.copyInto(0, 0, index, sparse, shrunk);
               }

               if (index < newLength) {
                  ArrayUtils.copyInto(index, index + 1, length, sparse, shrunk);
               }

               return new IntBitSet(this.highBits, this.lowBits, this.offset, shrunk);
            }
         }
      }

      // Absent values, including any above the window, return the same instance.
      return this;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder().append(super.toString()).append(" [");
      // The size only presizes the list; the text is the default Object form followed by the
      // elements in iteration order, such as [3, 70].
      ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(this));
      Iterator iterator = this.iterator();

      while (iterator.hasNext()) {
         list.add(String.valueOf(((Number)iterator.next()).intValue()));
      }

      // Join the elements with ", " between them
      StringBuilder joined = new StringBuilder();
      joined.append((CharSequence) "");
      int size = list.size();
      int count = 0;

      for (int index = 0; index < size; index++) {
         Object element = list.get(index);
         boolean isText = true;
         // count is the one-based element number, so the separator goes before every element after
         // the first.
         if (++count > 1) {
            joined.append((CharSequence) ", ");
         }

         if (element != null) {
            isText = element instanceof CharSequence;
         }

         if (isText) {
            joined.append((CharSequence) element);
         } else if (element instanceof Character) {
            joined.append(((Character) element).charValue());
         } else {
            joined.append((CharSequence) String.valueOf(element));
         }
      }

      joined.append((CharSequence) "");
      return builder.append(joined.toString()).append(']').toString();
   }
}
