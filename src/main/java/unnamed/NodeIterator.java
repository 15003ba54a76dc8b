/*
 * Walks a linked NodeList from the node after its header sentinel until the cursor comes back to
 * the header. advance moves the cursor, next picks what to yield by kind, and remove unlinks the
 * last returned node. The list's modCount is checked against a snapshot on every advance.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator
{

  public final int                 kind;
  public final NodeList           collection;
  public       Node          nextNode;
  public       Node lastReturned;
  public       int      expectedModCount;

  public NodeIterator(final NodeList collection, int kind)
  {
    this.kind = kind;
    this.collection = collection;
    nextNode = collection.header.next;
    lastReturned = null;
    expectedModCount = collection.modCount;
  }

  /**
   * Returns the cursor node and steps past it, or null if the error helper returns instead of
   * throwing.
   */
  public final Node advance()
  {
    final Node nextNode = this.nextNode, collectionHeader;
    if (nextNode != (collectionHeader = collection.header)) {
      // fail fast when the list was changed outside this iterator
      if (collection.modCount == expectedModCount) {
        this.nextNode = nextNode.next;
        lastReturned = nextNode;
        return nextNode;
      } else {
        Assertions.concurrentModification();
      }
    } else {
      ErrorReporter.noSuchElement();
    }
    return null;
  }

  @Override
  public final boolean hasNext()
  {
    return nextNode != collection.header;
  }

  public final Object nextItem()
  {
    return advance();
  }

  @Override
  public Object next()
  {
    // kind 1 yields the stored item, any other kind the node itself
    switch (kind) {
      case 1:
        return advance().key;

      default:
        return nextItem();
    }
  }

  @Override
  public final void remove()
  {
    if (lastReturned != null) {
      final NodeList collection = this.collection;
      collection.unlink(lastReturned, true);
      // Cleared so that a second remove without a next call in between reaches illegalState.
      lastReturned = null;
      // unlink changed modCount, so the snapshot is resynced or the next advance would fail.
      expectedModCount = collection.modCount;
    } else {
      Log2.illegalState();
    }
  }
}
