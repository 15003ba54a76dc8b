/*
 * Action with fixed priority and index; subclasses apply it to an ActionTarget.
 */
package unnamed;

public abstract class PrioritizedAction {
	public final int priority;
	public final int index;

	public PrioritizedAction(int priority, int index) {
		this.priority = priority;
		this.index = index;
	}

	public abstract void apply(ActionTarget playback);
}
