/*
 * Pairs a required ChildState host and a fixed index with a callback that can be replaced later.
 */
package unnamed;

public final class BindingHolder {
	public final ChildState host;
	public final int index;
	public HolderCallback callback;

	public BindingHolder(ChildState host, int index, HolderCallback callback) {
		// Throws NullPointerException on a null host before any field is set.
		host.getClass();
		this.host = host;
		this.index = index;
		this.callback = callback;
	}
}
