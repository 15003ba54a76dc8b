package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Arguments of an accessibility action command: the window x and y, read from the action's bundle.
 */
public final class MoveWindowCommand extends AccessibilityViewCommand.CommandArguments {
}
