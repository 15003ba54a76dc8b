package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Arguments of an accessibility action command: selection start and end, read from the action's bundle.
 */
public final class SetSelectionCommand extends AccessibilityViewCommand.CommandArguments {
}
