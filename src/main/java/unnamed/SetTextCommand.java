package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Arguments of an accessibility action command: the text to set, read from the action's bundle.
 */
public final class SetTextCommand extends AccessibilityViewCommand.CommandArguments {
}
