package unnamed;

import android.view.accessibility.AccessibilityManager;

/** Told when touch exploration (the screen reader's touch mode) is turned on or off. */
public interface TouchListener extends AccessibilityManager.TouchExplorationStateChangeListener {
}
