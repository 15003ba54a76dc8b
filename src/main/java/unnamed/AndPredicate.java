/*
 * Combines a list of predicates into one that accepts an object only if each listed predicate
 * accepts it. The predicates are tested in list order and the first rejection ends the test.
 * Equality, hashing and the text form all follow the list.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Predicate that holds only when every one of its components holds.
 */
public final class AndPredicate
    implements Predicate, Serializable {
  public final List components;

  public AndPredicate(List components) {
    this.components = components;
  }

  @Override
  public final boolean apply(Object t) {
    // An empty list passes every input, since the loop never runs and true is returned.
    for (int i = 0; i < this.components.size(); i++) {
      if (!((Predicate)this.components.get(i)).apply(t)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final boolean equals( Object obj) {
    if (obj instanceof AndPredicate) {
      AndPredicate thatPredicate = (AndPredicate) obj;

      return this.components.equals(thatPredicate.components);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 306654252 + this.components.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Predicates.and(");
    Iterator iter = components.iterator();
    boolean first = true;

    while(iter.hasNext()) {
      Object obj = iter.next();

      if (!first) {
        builder.append(',');
      }

      builder.append(obj);
      first = false;
    }

    return builder.append(')').toString();
  }
}
