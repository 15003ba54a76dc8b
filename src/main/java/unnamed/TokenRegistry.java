package unnamed;

import androidx.work.impl.StartStopTokens;

/** The start/stop tokens of running work; flag 1 keys them by work id and generation. */
public class TokenRegistry {
    public final StartStopTokens tokens = new StartStopTokens();
    public final boolean generational;

    public TokenRegistry(int flag) {
        this.generational = flag != 0;
    }
}
