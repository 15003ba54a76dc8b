/*
 * A named task tied to one slot index of a DiskCache. When run, it resets that slot through the
 * cache writer and then removes the index from pendingIndices under the cache's lock.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class RemoveEntryTask extends AbstractTask
{
	public final int kind;
	public final DiskCache owner;
	public final int index;

	/**
	 * The list argument is not stored. This form sets kind 1.
	 */
	public RemoveEntryTask(final String name,
					final DiskCache cache,
					final int idx,
					final List list) {
		super(name,
			  true);
		this.kind = 1;
		this.owner = cache;
		this.index = idx;
	}

	/**
	 * The boolean only selects this overload, which sets kind 0.
	 */
	public RemoveEntryTask(final String name,
					final DiskCache cache,
					final int idx,
					final List list,
					final boolean dummy) {
		super(name,
			  true);
		this.kind = 0;
		this.owner = cache;
		this.index = idx;
	}

	@Override
	public final long runTask() {
		// Both kinds run the same steps and return -1.
		return switch (this.kind) {
			case 0 -> {
				final DiskCache owner = this.owner;
				try {
					owner.writer.reset(this.index,
								   9);
					// Locking on the cache keeps the pendingIndices update in step with other code
					// that synchronizes on the same DiskCache.
					synchronized (owner) {
						owner.pendingIndices.remove(
								this.index);
					}
				}
				catch (final IOException ignored) {
					// failure is ignored
				}
				yield -1L;
			}
			default -> {
				final DiskCache owner = this.owner;
				try {
					owner.writer.reset(this.index,
								   9);
					synchronized (owner) {
						owner.pendingIndices.remove(
								this.index);
					}
				}
				catch (final IOException ignored) {
					// failure is ignored
				}
				yield -1L;
			}
		};
	}
}
