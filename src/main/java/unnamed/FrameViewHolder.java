/*
 * View holder over the PrefsStore's root view, which must be a FrameLayout.
 */
package unnamed;

import android.widget.FrameLayout;

public final class FrameViewHolder extends ViewHolderBase {
   public final PrefsStore holder;

   public FrameViewHolder(PrefsStore holder) {
      super((FrameLayout)holder.rootView);
      this.holder = holder;
   }
}
