/*
 * Sets item offsets by mode, scaling every size by density. Mode 0 spaces two-column grid cells of
 * view type 2 in a chat adapter. Other modes put a gap below each item. Both paths leave outRect
 * untouched when the view's adapter position is unknown.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends AbstractItemDecoration {
	public final float density;
	public final int mode;
	
	public SpacingItemDecoration(int mode, float density) {
		this.mode = mode;
		this.density = density;
	}
	
	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerViewState state) {
		int mode = this.mode;
		float density = this.density;
		// These calls throw NullPointerException on a null argument before any work is done.
		outRect.getClass();
		view.getClass();
		state.getClass();
		switch (mode) {
			case 0: {
				// Two-column grid: outer edges get the padding, the gap is split between neighbours.
				int position;
				ItemViewHolder2 holder;
				holder = (ItemViewHolder2) parent.getChildViewHolder(view);
				position = -1;
				if (holder != null) {
					RecyclerView recyclerview;
					// A holder that is not attached to a RecyclerView keeps position -1 and gets
					// no offsets.
					if ((recyclerview = holder.mOwnerRecyclerView) != null) {
						position = holder.getAbsoluteAdapterPosition();
					}
				}
				if (position != -1) {
					ItemAdapter adapter;
					adapter = (ItemAdapter) parent.getAdapter();
					ChatAdapter2 chatAdapter = null;
					if(adapter instanceof ChatAdapter2) chatAdapter = (ChatAdapter2) adapter;
					if(chatAdapter != null) {
						if (chatAdapter.getItemViewType(position) == 2) {
							int padding = (int) (20 * density);
							int spacing = (int) (13 * density);
							int bottomPadding = (int) (12 * density);
							// The grid starts two items in. At density 2, position 2 is column 0
							// with left 40 and right 13, and position 3 gets left 13 and right 40.
							// Positions below 2 give a non-zero remainder and take the second
							// branch.
							int column = (position - 2) % 2;
							if (column == 0) {
								outRect.left = padding;
								outRect.right = spacing / 2;
							} else {
								// spacing minus half spacing gives this side the odd pixel, so
								// both halves add up to the whole gap: a gap of 13 splits into 6
								// and 7.
								outRect.left = spacing - (spacing / 2);
								outRect.right = padding;
							}
							outRect.bottom = bottomPadding;
						}
					}
				}
				break;
			}
			default: {
				// Vertical spacing below every item except the last one.
				int position;
				ItemViewHolder2 holder;
				int itemCount;
				
				holder = (ItemViewHolder2) parent.getChildViewHolder(view);
				position = -1;
				if (holder != null) {
					RecyclerView recyclerview;
					if ((recyclerview = holder.mOwnerRecyclerView) != null) {
						position = holder.getAbsoluteAdapterPosition();
					}
				}
				if (position != -1) {
					itemCount = state.getItemCount();
					int spacing = 0;
					// With 5 items, positions 0 to 3 get 20 times density below them and position
					// 4 gets 0, so the last item has no trailing gap.
					if (itemCount > 0) {
						if (position < itemCount - 1)
							spacing = (int) (20 * density);
					}
					
					outRect.bottom = spacing;
				}
				break;
			}
		}
	}
}
