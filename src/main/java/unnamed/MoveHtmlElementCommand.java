package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Arguments of an accessibility action command: the HTML element name, read from the action's bundle.
 */
public final class MoveHtmlElementCommand extends AccessibilityViewCommand.CommandArguments {
}
