package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

/** Hides the progress bar in mode 0 and shows it otherwise. */
public final class ProgressBarVisibilityRunnable implements Runnable {
  public final int mode;
  public final ContentLoadingProgressBar progressBar;

  public ProgressBarVisibilityRunnable(ContentLoadingProgressBar progressBar, int mode) {
    this.mode = mode;
    this.progressBar = progressBar;
  }


  /**
   * Touches a view, so it must run on the UI thread. Any mode other than 0, negative included,
   * shows the bar.
   */
  @Override
  public final void run() {
    int currentMode = this.mode;
    ContentLoadingProgressBar bar = this.progressBar;

    switch(currentMode) {
      case 0:
        // The release build read an unused ContentLoadingProgressBar static here.
        bar.setVisibility(View.GONE);
        break;
      default:
    	  // The release build read an unused ContentLoadingProgressBar static here.
          System.currentTimeMillis();
          bar.setVisibility(View.VISIBLE);
    }
  }
}
