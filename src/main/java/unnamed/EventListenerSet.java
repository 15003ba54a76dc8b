/*
 * Holds per-variable state along with an identity-unique, growable list of SolverRow entries.
 * addListener and removeListener maintain the list, and notifyListeners pushes one row into every
 * entry and then empties the list. reset puts every field back to its starting value.
 */
package unnamed;

import java.util.Arrays;

public final class EventListenerSet {
  public boolean active = false;
  public SolverRow[] listeners = new SolverRow[16];
  public int listenerCount = 0;
  public int flags = 0;
  public boolean dirty;
  public final float[] scratchMatrix = new float[9];
  public float value;
  public int lastIndex = -1;
  public int targetIndex = -1;
  public int level = 0;
  public final float[] baseValues = new float[9];
  public int mode;

  public EventListenerSet(int mode) {
    this.mode = mode;
  }

  @Override
  public final String toString() {
    // Prints only lastIndex, so a reset instance shows "-1".
    return "" + lastIndex;
  }

  /**
   * Restores the defaults: mode 5, both indices -1 and a zero value.
   */
  public final void reset() {
    mode = 5;
    level = 0;
    lastIndex = -1;
    targetIndex = -1;
    value = 0.0F;
    active = false;
    // Drop references to the stored rows.
    for (int i = 0; i < listenerCount; i++) {
      listeners[i] = null;
    }
    listenerCount = 0;
    flags = 0;
    dirty = false;
    Arrays.fill(scratchMatrix, 0.0F);
  }

  /**
   * Matches by identity and removes only the first match. The later entries shift left to keep the
   * list packed, and an absent row leaves the list unchanged.
   */
  public final void removeListener(SolverRow listener) {
    for (int i = 0; i < listenerCount; i++) {
      if (listeners[i] == listener) {
        // Shift subsequent elements to the left to remove the gap
        for (int j = i; j < listenerCount - 1; j++) {
          listeners[j] = listeners[j + 1];
        }
        listenerCount--;
        return;
      }
    }
  }

  public final void addListener(SolverRow listener) {
    // Skip rows that are already stored
    for (int i = 0; i < listenerCount; i++) {
      if (listeners[i] == listener) {
        return;
      }
    }
    // Capacity doubles when the array is full, so the 17th add grows it from 16 to 32 slots.
    if (listenerCount >= listeners.length) {
      // Double the capacity when full
      listeners = Arrays.copyOf(listeners, listeners.length * 2);
    }
    listeners[listenerCount++] = listener;
  }

  /**
   * Each stored row is updated from the given row, then the count drops to 0, so a second call
   * with no adds in between does nothing.
   */
  public final void notifyListeners(SolverRow constraintWidget) {
    for (int i = 0; i < listenerCount; i++) {
      SolverRow listener = listeners[i];
      listener.updateFromRow(constraintWidget, false);
    }
    listenerCount = 0;
  }

}
