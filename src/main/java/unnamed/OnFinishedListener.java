package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Callback with one no-argument method, invoked once the work finishes. The explore and watch
 * lists set it as their pull-to-refresh listener, so a refresh gesture calls onFinished.
 */
public interface OnFinishedListener extends SwipeRefreshLayout.OnRefreshListener {
   void onFinished();

   @Override
   default void onRefresh() {
      onFinished();
   }
}
