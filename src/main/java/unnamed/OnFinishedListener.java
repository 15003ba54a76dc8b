package unnamed;

/**
 * Callback with one no-argument method, invoked once the work finishes.
 */
public interface OnFinishedListener {
   void onFinished();
}
