package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * The command an accessibility action runs (androidx AccessibilityViewCommand).
 */
public interface ActionTranslator extends AccessibilityViewCommand {
}
