package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Arguments of an accessibility action command: granularity and extend-selection, read from the action's bundle.
 */
public final class MoveAtGranularityCommand extends AccessibilityViewCommand.CommandArguments {
}
