package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The VIP screen's model state: the current flag, and the one update waiting for the screen to
 * take it (null when none waits).
 */
public abstract class ConfigBase extends ViewModel {
    public final MutableState currentFlag = tz1.create(Boolean.FALSE);
    public final MutableState pendingUpdate = tz1.create(null);
}
