/*
 * Span lookup whose result depends on mode. Mode 0 asks the chat fragment's adapter and gives view
 * type 2 one span and everything else two. Any other mode takes the span from the list item at
 * that position, or 2 when there is none.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpanSizeLookup extends SpanSizeLookup {
	public final BaseFragment owner;
	public final int mode;
	
	public GridSpanSizeLookup(int mode, BaseFragment owner) {
		this.mode = mode;
		this.owner = owner;
	}
	
	@Override
	public final int getSpanSize(int position) {
		int spanSize = 2;
		final int mode = this.mode;
		BaseFragment owner = this.owner;
		// owner must be a ChatFragment for mode 0 and an ExploreStoryFragment otherwise, or the
		// cast throws ClassCastException.
		switch (mode) {
			case 0: {
				ChatAdapter2 adapter2 = ((ChatFragment) owner).adapter;
				if (adapter2 == null) {
					// An adapter that was never set raises the uninitialized-property error
					// instead of returning a span.
					Intrinsics.throwUninitializedPropertyAccessException("adapter");
					
					throw null;
				}
				if (adapter2.getItemViewType(position) == 2) {
					spanSize = 1;
				}
				break;
			}
			default: {
				ItemList2 adapter22 = ((ExploreStoryFragment) owner).adapter;
				if (adapter22 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adapter");
					
					throw null;
				}
				ListItem listItem = (ListItem) ListUtils.getOrNull(position, adapter22.items);
				if (listItem != null) {
					spanSize = listItem.getSpanSize();
				}
				break;
			}
		}
		return spanSize;
	}
}
