package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The VIP screen's model state: the current flag. The update waiting for the screen to take it is
 * ConfigHolder.state (read through ConfigHolder.stateHolder).
 */
public abstract class ConfigBase extends ViewModel {
    public final MutableState currentFlag = tz1.create(Boolean.FALSE);
}
