package unnamed;

import android.view.accessibility.AccessibilityManager;

/** Told when touch exploration is switched on or off (the platform listener, short-named). */
public interface fc extends AccessibilityManager.TouchExplorationStateChangeListener {
}
