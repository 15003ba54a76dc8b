/*
 * Runs one of three deferred jobs selected by mode, using the stored target, value and payload.
 * Mode 0 shows download progress on the main activity. Mode 1 reports value and payload to a
 * holder's change listener. Other modes notify each subscription in a set.
 */
package unnamed;

import android.app.Activity;

import com.belnotia.audio.controller.MainTabActivity;

import java.util.concurrent.CopyOnWriteArraySet;

/** Runnable storage for calls that would otherwise capture lambda state. */
public final class UiTask implements Runnable {
  public final int mode;
  public final Object target;
  public final int value;
  public final Object payload;

  public UiTask(MainTabActivity target, DownloadTask payload, int value) {
    this.mode = 0;
    this.target = target;
    this.payload = payload;
    this.value = value;
  }

  public UiTask(int value, int mode, Object target, Object payload) {
    this.mode = mode;
    this.target = target;
    this.value = value;
    this.payload = payload;
  }

  @Override
  public void run() {
    switch (mode) {
      case 0: {
        Activity host = (MainTabActivity) this.target;
        DownloadTask body = (DownloadTask) this.payload;
        // Once the activity is finishing or destroyed, the progress update is dropped.
        if (host.isFinishing() || host.isDestroyed()) return;
        body.showProgress(this.value);
        break;
      }

      case 1:
        ((ChangeListener) ((ListenerHolder) this.target).listener).notifyChanged(this.value, this.payload);
        break;
      default: {
        CopyOnWriteArraySet<Subscription> subscriptions = (CopyOnWriteArraySet<Subscription>) this.target;
        ValueCallback callback = (ValueCallback) this.payload;
        for (Subscription it : subscriptions) {
          if (!it.cancelled) {
            // Cancelled subscriptions are skipped. A value of -1 skips the listener, but the
            // subscription is still marked done and its item is passed to the callback.
            if (this.value != -1) it.listener.accept(this.value);
            it.done = true;
            callback.accept(it.item);
          }
        }
        break;
      }
    }
  }
}
