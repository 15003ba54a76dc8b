package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Arguments of an accessibility action command: the row and column to scroll to, read from the action's bundle.
 */
public final class ScrollToPositionCommand extends AccessibilityViewCommand.CommandArguments {
}
