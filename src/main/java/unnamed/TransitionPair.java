/*
 * Immutable record of a search view moving from one TransitionState to another with an int reason;
 * sameState is fixed at construction by comparing the two state references.
 */
package unnamed;

import com.google.android.material.search.SearchView.TransitionState;

public final class TransitionPair {
    public final TransitionState oldState;
    public final TransitionState newState;
    public final boolean sameState;
    public final int reason;

    public TransitionPair(
            TransitionState oldState, TransitionState newState, int reason) {
        this.oldState = oldState;
        this.newState = newState;
        this.reason = reason;
        this.sameState = oldState == newState;
    }
}
