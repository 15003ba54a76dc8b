package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Arguments of an accessibility action command: the progress value, read from the action's bundle.
 */
public final class SetProgressCommand extends AccessibilityViewCommand.CommandArguments {
}
